/*
 * Makes an eighteen-card quiz deck for its own symbol set and returns it in random order.
 * buildDeck walks the symbols one by one and loads each into the static drawableId and stringId
 * fields. updateChoices then draws firstChoice and secondChoice from symbolIds, excluding the
 * current stringId and each other. buildDeck packs the four fields into a Card whose last argument
 * records where the correct id was placed. The fields act as scratch space shared across calls,
 * which is why each card's steps run strictly in sequence.
 */
package app.judging;

import model.Card;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import com.elsalor.figjudgingsymbols.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

public final class FxSetFourDeck {
	/**
	 * Increases once per card added; a full build raises it by 18 and it is never set back to zero
	 * here.
	 */
	public static int built = 0;

	/**
	 * Candidates for wrong answers; it holds the same 18 ids that buildDeck uses as correct
	 * answers, so removing the current one leaves 17.
	 */
	public static final List<Integer> symbolIds = CollectionsKt.listOf(new Integer[] {
			R.string.fx_4_101,
			R.string.fx_4_103,
			R.string.fx_4_104,
			R.string.fx_4_105,
			R.string.fx_4_201,
			R.string.fx_4_202,
			R.string.fx_4_205,
			R.string.fx_4_302,
			R.string.fx_4_402,
			R.string.fx_4_501,
			R.string.fx_4_502,
			R.string.fx_4_505_1,
			R.string.fx_4_505_2,
			R.string.fx_4_601_1,
			R.string.fx_4_601_2,
			R.string.fx_4_602,
			R.string.fx_4_605,
			R.string.fx_4_805
	});

	/**
	 * Both choices start equal, pointing at the first symbol, until updateChoices assigns real
	 * wrong answers.
	 */
	public static int firstChoice = R.string.fx_4_101;
	public static int secondChoice = R.string.fx_4_101;
	public static int drawableId = R.drawable.fx_4_101;
	public static int stringId = R.string.fx_4_101;

	// Picks two distinct wrong answers, both different from the current symbol.
	public static void updateChoices(){
		// The lambda compares a boxed Integer with an int field, so the test is by numeric value.
		firstChoice = CollectionsKt.random(filter(symbolIds, id -> id != stringId), Random.Default);
		// Excluding both stringId and the freshly set firstChoice leaves 16 ids, so the two wrong
		// answers always differ from each other and from the correct one.
		secondChoice = CollectionsKt.random(
				filter(symbolIds, id -> id!=stringId && id!=firstChoice),
				Random.Default);
	}

	/**
	 * Copies the accepted ids into a new ArrayList without touching the input list.
	 */
	private static List<Integer> filter(List<Integer> ids, Predicate<Integer> keep) {
		ArrayList<Integer> kept = new ArrayList<>();
		for (Integer id : ids) {
			if (keep.test(id)) {
				kept.add(id);
			}
		}
		return kept;
	}

	public static ArrayList<Card> buildDeck() {
		ArrayList<Card> cards = new ArrayList<>();

		drawableId = R.drawable.fx_4_101;
		stringId = R.string.fx_4_101;
		// Reads the stringId set just above; the previous card's values are overwritten here.
		updateChoices();
		built++;
		// The correct id is the third answer argument, matched by the trailing 3.
		cards.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

		drawableId = R.drawable.fx_4_103;
		stringId = R.string.fx_4_103;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

		drawableId = R.drawable.fx_4_104;
		stringId = R.string.fx_4_104;
		updateChoices();
		built++;
		// The correct id is in the second answer argument, matched by the trailing 2.
		cards.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

		drawableId = R.drawable.fx_4_105;
		stringId = R.string.fx_4_105;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

		drawableId = R.drawable.fx_4_201;
		stringId = R.string.fx_4_201;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

		drawableId = R.drawable.fx_4_202;
		stringId = R.string.fx_4_202;
		updateChoices();
		built++;
		// The correct id is first, matched by the trailing 1.
		cards.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

		drawableId = R.drawable.fx_4_205;
		stringId = R.string.fx_4_205;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

		drawableId = R.drawable.fx_4_302;
		stringId = R.string.fx_4_302;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

		drawableId = R.drawable.fx_4_402;
		stringId = R.string.fx_4_402;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

		drawableId = R.drawable.fx_4_501;
		stringId = R.string.fx_4_501;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

		drawableId = R.drawable.fx_4_502;
		stringId = R.string.fx_4_502;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

		drawableId = R.drawable.fx_4_505_1;
		stringId = R.string.fx_4_505_1;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

		drawableId = R.drawable.fx_4_505_2;
		stringId = R.string.fx_4_505_2;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

		drawableId = R.drawable.fx_4_601_1;
		stringId = R.string.fx_4_601_1;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

		drawableId = R.drawable.fx_4_601_2;
		stringId = R.string.fx_4_601_2;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

		drawableId = R.drawable.fx_4_602;
		stringId = R.string.fx_4_602;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

		drawableId = R.drawable.fx_4_605;
		stringId = R.string.fx_4_605;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

		drawableId = R.drawable.fx_4_805;
		stringId = R.string.fx_4_805;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

		// Shuffles in place with the default random source before handing back the list.
		Collections.shuffle(cards);
		return cards;
	}
}

/*
 * Produces a randomly ordered thirteen-card quiz deck from the symbols in symbolIds. For each
 * symbol, buildDeck stores its drawable and string ids in static fields and asks updateChoices for
 * two wrong answers. updateChoices depends on stringId already holding the current symbol. The
 * Card built next copies those fields, placing the correct id in slot 1, 2 or 3 and passing that
 * slot number last.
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

public final class FxSetThreeDeck {
	/**
	 * Adds 13 per buildDeck call and accumulates across calls.
	 */
	public static int built = 0;

	/**
	 * With 13 ids, the first wrong pick has 12 candidates and the second 11. Each buildDeck
	 * stringId is present, so exactly one id drops out per exclusion.
	 */
	public static final List<Integer> symbolIds = CollectionsKt.listOf(new Integer[] {
			R.string.fx_3_101,
			R.string.fx_3_102,
			R.string.fx_3_103,
			R.string.fx_3_104,
			R.string.fx_3_105_1,
			R.string.fx_3_105_2,
			R.string.fx_3_106,
			R.string.fx_3_107_1,
			R.string.fx_3_107_2,
			R.string.fx_3_201,
			R.string.fx_3_203,
			R.string.fx_3_207,
			R.string.fx_3_305
	});

	public static int firstChoice = R.string.fx_3_101;
	public static int secondChoice = R.string.fx_3_101;
	public static int drawableId = R.drawable.fx_3_101;
	public static int stringId = R.string.fx_3_101;

	// Picks two distinct wrong answers, both different from the current symbol.
	public static void updateChoices(){
		// Kotlin's random throws NoSuchElementException if the filtered list is empty, so this
		// needs at least two ids besides stringId.
		firstChoice = CollectionsKt.random(filter(symbolIds, id -> id != stringId), Random.Default);
		// This must follow the firstChoice assignment, because the predicate reads the field when
		// it runs.
		secondChoice = CollectionsKt.random(
				filter(symbolIds, id -> id!=stringId && id!=firstChoice),
				Random.Default);
	}

	/**
	 * Filters by the predicate into a fresh list, keeping the input order.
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

		drawableId = R.drawable.fx_3_101;
		stringId = R.string.fx_3_101;
		// If this ran before stringId was updated, it would exclude the previous symbol's id and
		// could offer the current right answer as a wrong one.
		updateChoices();
		built++;
		// Slot 3 holds stringId here, hence the trailing 3.
		cards.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

		drawableId = R.drawable.fx_3_102;
		stringId = R.string.fx_3_102;
		updateChoices();
		built++;
		// stringId is passed second, so the slot value is 2.
		cards.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

		drawableId = R.drawable.fx_3_103;
		stringId = R.string.fx_3_103;
		updateChoices();
		built++;
		// stringId comes first, giving slot value 1.
		cards.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

		drawableId = R.drawable.fx_3_104;
		stringId = R.string.fx_3_104;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

		drawableId = R.drawable.fx_3_105_1;
		stringId = R.string.fx_3_105_1;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

		drawableId = R.drawable.fx_3_105_2;
		stringId = R.string.fx_3_105_2;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

		drawableId = R.drawable.fx_3_106;
		stringId = R.string.fx_3_106;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

		drawableId = R.drawable.fx_3_107_1;
		stringId = R.string.fx_3_107_1;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

		drawableId = R.drawable.fx_3_107_2;
		stringId = R.string.fx_3_107_2;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

		drawableId = R.drawable.fx_3_201;
		stringId = R.string.fx_3_201;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

		drawableId = R.drawable.fx_3_203;
		stringId = R.string.fx_3_203;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

		drawableId = R.drawable.fx_3_207;
		stringId = R.string.fx_3_207;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

		drawableId = R.drawable.fx_3_305;
		stringId = R.string.fx_3_305;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

		// Randomizes the order, so the alternating slot pattern above is not the order the caller
		// receives.
		Collections.shuffle(cards);
		return cards;
	}
}

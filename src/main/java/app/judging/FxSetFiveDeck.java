/*
 * Builds a shuffled deck of eighteen quiz cards, one per entry in symbolIds. Each card holds a
 * drawable, its matching string id and two wrong string ids drawn at random from the same pool.
 * For each card, buildDeck sets drawableId and stringId, then calls updateChoices, which reads
 * stringId and writes firstChoice and secondChoice. It then reads all four static fields into a
 * new Card. Every card overwrites the same static fields, so this order of calls must hold and two
 * builds must not interleave.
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

public final class FxSetFiveDeck {

	/**
	 * Rises by one per card, so each buildDeck call adds 18; nothing here resets it.
	 */
	public static int built = 0;

	/**
	 * Pool for the wrong answers. Every stringId that buildDeck uses is in this list, so the
	 * filters remove exactly one entry each: 18 ids leave 17 for the first pick and 16 for the
	 * second.
	 */
	public static final List<Integer> symbolIds = CollectionsKt.listOf(new Integer[] {
			R.string.fx_5_101,
			R.string.fx_5_104,
			R.string.fx_5_201,
			R.string.fx_5_204,
			R.string.fx_5_301,
			R.string.fx_5_304,
			R.string.fx_5_401,
			R.string.fx_5_402_1,
			R.string.fx_5_402_2,
			R.string.fx_5_501,
			R.string.fx_5_502,
			R.string.fx_5_601,
			R.string.fx_5_603,
			R.string.fx_5_703,
			R.string.fx_5_802,
			R.string.fx_5_803,
			R.string.fx_5_903,
			R.string.fx_5_1002
	});

	public static int firstChoice = R.string.fx_5_101;
	public static int secondChoice = R.string.fx_5_101;
	public static int drawableId = R.drawable.fx_5_101;
	public static int stringId = R.string.fx_5_101;

	// Picks two distinct wrong answers, both different from the current symbol.
	public static void updateChoices(){
		// stringId is a primitive int, so id != stringId unboxes id and compares by value, not by
		// Integer identity.
		firstChoice = CollectionsKt.random(filter(symbolIds, id -> id != stringId), Random.Default);
		// This must run after firstChoice is assigned, because the lambda reads that field at test
		// time. Kotlin's random throws NoSuchElementException on an empty list, so the pool needs
		// at least three distinct ids.
		secondChoice = CollectionsKt.random(
				filter(symbolIds, id -> id!=stringId && id!=firstChoice),
				Random.Default);
	}

	/**
	 * Returns a new list, in the original order, of the ids that keep accepts; ids itself is left
	 * as it was.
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

		// stringId must be set before updateChoices, since that method excludes it. Reversing
		// these steps would exclude the previous card's id and could offer this card's right
		// answer as a wrong one.
		drawableId = R.drawable.fx_5_101;
		stringId = R.string.fx_5_101;
		updateChoices();
		built++;
		// The last argument equals the 1-based slot of stringId among the three answer arguments;
		// here stringId is third, so the value is 3.
		cards.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

		drawableId = R.drawable.fx_5_104;
		stringId = R.string.fx_5_104;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

		drawableId = R.drawable.fx_5_201;
		stringId = R.string.fx_5_201;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

		drawableId = R.drawable.fx_5_204;
		stringId = R.string.fx_5_204;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

		drawableId = R.drawable.fx_5_301;
		stringId = R.string.fx_5_301;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

		drawableId = R.drawable.fx_5_304;
		stringId = R.string.fx_5_304;
		updateChoices();
		built++;
		// stringId now sits in the middle slot, so the value is 2.
		cards.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

		drawableId = R.drawable.fx_5_401;
		stringId = R.string.fx_5_401;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

		drawableId = R.drawable.fx_5_402_1;
		stringId = R.string.fx_5_402_1;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

		drawableId = R.drawable.fx_5_402_2;
		stringId = R.string.fx_5_402_2;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

		drawableId = R.drawable.fx_5_501;
		stringId = R.string.fx_5_501;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

		drawableId = R.drawable.fx_5_502;
		stringId = R.string.fx_5_502;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

		drawableId = R.drawable.fx_5_601;
		stringId = R.string.fx_5_601;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

		drawableId = R.drawable.fx_5_603;
		stringId = R.string.fx_5_603;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

		drawableId = R.drawable.fx_5_703;
		stringId = R.string.fx_5_703;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

		drawableId = R.drawable.fx_5_802;
		stringId = R.string.fx_5_802;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

		drawableId = R.drawable.fx_5_803;
		stringId = R.string.fx_5_803;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

		drawableId = R.drawable.fx_5_903;
		stringId = R.string.fx_5_903;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

		drawableId = R.drawable.fx_5_1002;
		stringId = R.string.fx_5_1002;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

		// The build order above, grouped by slot, does not reach the caller.
		Collections.shuffle(cards);
		return cards;
	}
}

/*
 * Assembles a nineteen-card quiz deck, one card per symbolIds entry, and returns it shuffled. Each
 * card is built in three steps that share static state. First, drawableId and stringId are set to
 * the symbol. Second, updateChoices picks firstChoice from every other id, then secondChoice from
 * the ids left after also removing firstChoice. Third, the Card constructor reads all four fields,
 * receiving stringId in one of three answer slots, with that slot number as its final argument.
 * The shared fields mean these steps cannot be reordered and no two builds may overlap.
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

public final class FxSetTwoDeck {

	/**
	 * Counts cards built. Each buildDeck call adds 19, and the count is kept between calls.
	 */
	public static int built = 0;

	/**
	 * All 19 ids used as correct answers in buildDeck are listed here, so each card's wrong
	 * answers come from 18 and then 17 candidates.
	 */
	public static final List<Integer> symbolIds = CollectionsKt.listOf(new Integer[] {
			R.string.fx_2_101,
			R.string.fx_2_201,
			R.string.fx_2_202,
			R.string.fx_2_203,
			R.string.fx_2_204,
			R.string.fx_2_205,
			R.string.fx_2_206,
			R.string.fx_2_207,
			R.string.fx_2_208,
			R.string.fx_2_301,
			R.string.fx_2_307,
			R.string.fx_2_402,
			R.string.fx_2_403,
			R.string.fx_2_404_1,
			R.string.fx_2_404_2,
			R.string.fx_2_407,
			R.string.fx_2_501,
			R.string.fx_2_503,
			R.string.fx_2_507
	});


	/**
	 * firstChoice and secondChoice start out equal. They become two different wrong answers only
	 * after the first updateChoices call.
	 */
	public static int firstChoice = R.string.fx_2_101;
	public static int secondChoice = R.string.fx_2_101;
	public static int drawableId = R.drawable.fx_2_101;
	public static int stringId = R.string.fx_2_101;

	// Picks two distinct wrong answers, both different from the current symbol.
	public static void updateChoices(){
		// Unboxes each Integer for comparison with the int stringId, so equal ids match by value.
		firstChoice = CollectionsKt.random(filter(symbolIds, id -> id != stringId), Random.Default);
		// The predicate reads firstChoice when the test runs, so this draw depends on the
		// assignment above having finished. An empty candidate list would make Kotlin's random
		// throw NoSuchElementException.
		secondChoice = CollectionsKt.random(
				filter(symbolIds, id -> id!=stringId && id!=firstChoice),
			Random.Default);
	}

	/**
	 * Builds a new list of ids that pass keep, in source order; the source list stays as it was.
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

		drawableId = R.drawable.fx_2_101;
		stringId = R.string.fx_2_101;
		// Must come after stringId is set, or the exclusion would use the previous card's id.
		updateChoices();
		built++;
		// Correct id passed third, slot value 3.
		cards.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

		drawableId = R.drawable.fx_2_201;
		stringId = R.string.fx_2_201;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

		drawableId = R.drawable.fx_2_202;
		stringId = R.string.fx_2_202;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

		drawableId = R.drawable.fx_2_203;
		stringId = R.string.fx_2_203;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

		drawableId = R.drawable.fx_2_204;
		stringId = R.string.fx_2_204;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

		drawableId = R.drawable.fx_2_205;
		stringId = R.string.fx_2_205;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

		drawableId = R.drawable.fx_2_206;
		stringId = R.string.fx_2_206;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

		drawableId = R.drawable.fx_2_207;
		stringId = R.string.fx_2_207;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

		drawableId = R.drawable.fx_2_208;
		stringId = R.string.fx_2_208;
		updateChoices();
		built++;
		// From here on the correct id is passed second, so the slot value is 2.
		cards.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

		drawableId = R.drawable.fx_2_301;
		stringId = R.string.fx_2_301;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

		drawableId = R.drawable.fx_2_307;
		stringId = R.string.fx_2_307;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

		drawableId = R.drawable.fx_2_402;
		stringId = R.string.fx_2_402;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

		drawableId = R.drawable.fx_2_403;
		stringId = R.string.fx_2_403;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

		drawableId = R.drawable.fx_2_404_1;
		stringId = R.string.fx_2_404_1;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

		drawableId = R.drawable.fx_2_404_2;
		stringId = R.string.fx_2_404_2;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

		drawableId = R.drawable.fx_2_407;
		stringId = R.string.fx_2_407;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

		drawableId = R.drawable.fx_2_501;
		stringId = R.string.fx_2_501;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

		drawableId = R.drawable.fx_2_503;
		stringId = R.string.fx_2_503;
		updateChoices();
		built++;
		// Correct id passed first, slot value 1.
		cards.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

		drawableId = R.drawable.fx_2_507;
		stringId = R.string.fx_2_507;
		updateChoices();
		built++;
		cards.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

		// Shuffles the finished list in place, so callers never see the grouped slot order above.
		Collections.shuffle(cards);
		return cards;
	}
}

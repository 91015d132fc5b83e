/*
 * Builds one round of 33 multiple-choice cards for this set, each pairing a drawable with its
 * matching string ID and two distinct random wrong IDs taken from allIds. buildTiles drives the
 * work card by card. It sets the static currentImage and currentLabel, calls pickOptions to fill
 * the static optionOne and optionTwo, and then builds a Card whose last argument gives the 1-based
 * position of the correct label among the three answers. Because the methods share these fields,
 * the order is fixed: label, then options, then card. The card list is shuffled at the end.
 */
package app.judging;

import com.elsalor.figjudgingsymbols.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import model.Card;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

public final class JudgingSet3 {

    /**
     * The 33 string IDs are the correct label of each card and also the only source of wrong
     * answers, so the pool the options come from always has 32 other choices.
     */
    public static final List<Integer> allIds = CollectionsKt.listOf(
        R.string.ub_3_201,
        R.string.ub_3_206,
        R.string.ub_3_301,
        R.string.ub_3_304,
        R.string.ub_3_306,
        R.string.ub_3_307,
        R.string.ub_3_308,
        R.string.ub_3_309,
        R.string.ub_3_310,
        R.string.ub_3_401,
        R.string.ub_3_402,
        R.string.ub_3_403_1,
        R.string.ub_3_403_2,
        R.string.ub_3_404,
        R.string.ub_3_405,
        R.string.ub_3_407,
        R.string.ub_3_408_1,
        R.string.ub_3_408_2,
        R.string.ub_3_409,
        R.string.ub_3_410,
        R.string.ub_3_502,
        R.string.ub_3_503_1,
        R.string.ub_3_503_2,
        R.string.ub_3_503_3,
        R.string.ub_3_504,
        R.string.ub_3_505,
        R.string.ub_3_506,
        R.string.ub_3_508,
        R.string.ub_3_510,
        R.string.ub_3_604,
        R.string.ub_3_608,
        R.string.ub_3_705,
        R.string.ub_3_708
    );

    /**
     * Filled by pickOptions and read by the Card constructor that follows it; they hold their
     * starting values only until buildTiles first runs.
     */
    public static int optionOne = R.string.ub_3_201;
    public static int optionTwo = R.string.ub_3_201;
    public static int currentImage = R.drawable.ub_3_201;
    public static int currentLabel = R.string.ub_3_201;
    /**
     * One increment per card and no reset here, so the count grows by 33 per buildTiles call, for
     * example 99 after three calls.
     */
    public static int builtCount = 0;

    /**
     * The 33 cards are split 11 per slot: 201 through 402 use slot 1, 403_1 through 503_1 use slot
     * 2, and 503_2 through 708 use slot 3.
     */
    public static ArrayList<Card> buildTiles() {
        final ArrayList<Card> cards = new ArrayList<>();

        currentImage = R.drawable.ub_3_201;
        currentLabel = R.string.ub_3_201;
        pickOptions();
        builtCount++;
        // The label is the first answer argument here, so the trailing value is 1; pickOptions has
        // already replaced both options with values chosen for this label.
        cards.add(new Card(currentImage, currentLabel, optionOne, optionTwo, 1));

        currentImage = R.drawable.ub_3_206;
        currentLabel = R.string.ub_3_206;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, currentLabel, optionOne, optionTwo, 1));

        currentImage = R.drawable.ub_3_301;
        currentLabel = R.string.ub_3_301;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, currentLabel, optionOne, optionTwo, 1));

        currentImage = R.drawable.ub_3_304;
        currentLabel = R.string.ub_3_304;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, currentLabel, optionOne, optionTwo, 1));

        currentImage = R.drawable.ub_3_306;
        currentLabel = R.string.ub_3_306;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, currentLabel, optionOne, optionTwo, 1));

        currentImage = R.drawable.ub_3_307;
        currentLabel = R.string.ub_3_307;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, currentLabel, optionOne, optionTwo, 1));

        currentImage = R.drawable.ub_3_308;
        currentLabel = R.string.ub_3_308;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, currentLabel, optionOne, optionTwo, 1));

        currentImage = R.drawable.ub_3_309;
        currentLabel = R.string.ub_3_309;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, currentLabel, optionOne, optionTwo, 1));

        currentImage = R.drawable.ub_3_310;
        currentLabel = R.string.ub_3_310;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, currentLabel, optionOne, optionTwo, 1));

        currentImage = R.drawable.ub_3_401;
        currentLabel = R.string.ub_3_401;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, currentLabel, optionOne, optionTwo, 1));

        currentImage = R.drawable.ub_3_402;
        currentLabel = R.string.ub_3_402;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, currentLabel, optionOne, optionTwo, 1));

        currentImage = R.drawable.ub_3_403_1;
        currentLabel = R.string.ub_3_403_1;
        pickOptions();
        builtCount++;
        // The label moves to the middle argument and the slot becomes 2. If one changes without
        // the other, the card marks a wrong answer as correct.
        cards.add(new Card(currentImage, optionOne, currentLabel, optionTwo, 2));

        currentImage = R.drawable.ub_3_403_2;
        currentLabel = R.string.ub_3_403_2;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, currentLabel, optionTwo, 2));

        currentImage = R.drawable.ub_3_404;
        currentLabel = R.string.ub_3_404;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, currentLabel, optionTwo, 2));

        currentImage = R.drawable.ub_3_405;
        currentLabel = R.string.ub_3_405;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, currentLabel, optionTwo, 2));

        currentImage = R.drawable.ub_3_407;
        currentLabel = R.string.ub_3_407;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, currentLabel, optionTwo, 2));

        currentImage = R.drawable.ub_3_408_1;
        currentLabel = R.string.ub_3_408_1;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, currentLabel, optionTwo, 2));

        currentImage = R.drawable.ub_3_408_2;
        currentLabel = R.string.ub_3_408_2;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, currentLabel, optionTwo, 2));

        currentImage = R.drawable.ub_3_409;
        currentLabel = R.string.ub_3_409;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, currentLabel, optionTwo, 2));

        currentImage = R.drawable.ub_3_410;
        currentLabel = R.string.ub_3_410;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, currentLabel, optionTwo, 2));

        currentImage = R.drawable.ub_3_502;
        currentLabel = R.string.ub_3_502;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, currentLabel, optionTwo, 2));

        currentImage = R.drawable.ub_3_503_1;
        currentLabel = R.string.ub_3_503_1;
        pickOptions();
        builtCount++;
        // This is the last slot-2 card; ub_3_503_2, immediately below, starts the slot-3 block
        // even though the two share a prefix.
        cards.add(new Card(currentImage, optionOne, currentLabel, optionTwo, 2));

        currentImage = R.drawable.ub_3_503_2;
        currentLabel = R.string.ub_3_503_2;
        pickOptions();
        builtCount++;
        // The label is passed last among the answers, so the slot value is 3 for the remaining 11
        // cards.
        cards.add(new Card(currentImage, optionOne, optionTwo, currentLabel, 3));

        currentImage = R.drawable.ub_3_503_3;
        currentLabel = R.string.ub_3_503_3;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, optionTwo, currentLabel, 3));

        currentImage = R.drawable.ub_3_504;
        currentLabel = R.string.ub_3_504;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, optionTwo, currentLabel, 3));

        currentImage = R.drawable.ub_3_505;
        currentLabel = R.string.ub_3_505;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, optionTwo, currentLabel, 3));

        currentImage = R.drawable.ub_3_506;
        currentLabel = R.string.ub_3_506;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, optionTwo, currentLabel, 3));

        currentImage = R.drawable.ub_3_508;
        currentLabel = R.string.ub_3_508;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, optionTwo, currentLabel, 3));

        currentImage = R.drawable.ub_3_510;
        currentLabel = R.string.ub_3_510;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, optionTwo, currentLabel, 3));

        currentImage = R.drawable.ub_3_604;
        currentLabel = R.string.ub_3_604;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, optionTwo, currentLabel, 3));

        currentImage = R.drawable.ub_3_608;
        currentLabel = R.string.ub_3_608;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, optionTwo, currentLabel, 3));

        currentImage = R.drawable.ub_3_705;
        currentLabel = R.string.ub_3_705;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, optionTwo, currentLabel, 3));

        currentImage = R.drawable.ub_3_708;
        currentLabel = R.string.ub_3_708;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, optionTwo, currentLabel, 3));

        // Shuffling mixes the three ordered blocks of 11. The slot value travels with each card,
        // so the correct position stays known.
        Collections.shuffle(cards);
        // A new list is returned on each call, while the static fields still describe ub_3_708,
        // the last card built, rather than the first card of the shuffled list.
        return cards;
    }

    /** Vybere dvě různé náhodné možnosti, obě odlišné od správné odpovědi. */
    public static void pickOptions() {
        // Every ID except the correct label goes into the first pool, 32 of 33. Comparing an
        // Integer with an int unboxes it, so the values are compared rather than the objects.
        final ArrayList<Integer> firstCandidates = new ArrayList<>();
        for (Integer id : allIds) {
            if (id != currentLabel) {
                firstCandidates.add(id);
            }
        }
        // Chooses uniformly with Kotlin's Random.Default; Kotlin's random throws
        // NoSuchElementException on an empty list, which only an allIds holding just the label
        // could cause.
        optionOne = CollectionsKt.random(
                firstCandidates,
                Random.Default)
            .intValue();
        // Excluding optionOne too leaves 31 candidates and keeps the two wrong answers distinct
        // from each other and from the label.
        final ArrayList<Integer> secondCandidates = new ArrayList<>();
        for (Integer id : allIds) {
            int value = id;
            if (value != currentLabel && value != optionOne) {
                secondCandidates.add(id);
            }
        }
        // Example: for currentLabel ub_3_504 with optionOne ub_3_201, optionTwo is one of the 31
        // IDs left once both are removed.
        optionTwo = CollectionsKt.random(
                secondCandidates,
                Random.Default)
            .intValue();
    }
}

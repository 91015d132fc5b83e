/*
 * Builds one round of 33 multiple-choice cards, each pairing a drawable with its matching string
 * ID and two random wrong string IDs drawn from allIds. buildTiles and pickOptions talk only
 * through static fields. For each card, buildTiles sets currentImage and currentLabel, then calls
 * pickOptions, which reads currentLabel and writes optionOne and optionTwo. buildTiles then passes
 * all four into a Card, and the last argument records which answer slot holds the correct label.
 * The finished list is shuffled. Calls must keep that order, because each card reads values that
 * the step before it just wrote.
 */
package app.judging;

import com.elsalor.figjudgingsymbols.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import model.Card;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

public final class JudgingSet1 {

    /** ID textů sady 1 (ub_1_101 … ub_1_709). */
    public static final List<Integer> allIds = CollectionsKt.listOf(
        R.string.ub_1_101,
        R.string.ub_1_102_1,
        R.string.ub_1_102_2,
        R.string.ub_1_103,
        R.string.ub_1_104,
        R.string.ub_1_105,
        R.string.ub_1_106,
        R.string.ub_1_202,
        R.string.ub_1_203,
        R.string.ub_1_204_1,
        R.string.ub_1_204_2,
        R.string.ub_1_206_1,
        R.string.ub_1_206_2,
        R.string.ub_1_207,
        R.string.ub_1_208,
        R.string.ub_1_210,
        R.string.ub_1_304,
        R.string.ub_1_306,
        R.string.ub_1_307_1,
        R.string.ub_1_307_2,
        R.string.ub_1_308,
        R.string.ub_1_310_1,
        R.string.ub_1_310_2,
        R.string.ub_1_406,
        R.string.ub_1_407,
        R.string.ub_1_408,
        R.string.ub_1_409_1,
        R.string.ub_1_409_2,
        R.string.ub_1_410,
        R.string.ub_1_411,
        R.string.ub_1_509,
        R.string.ub_1_609,
        R.string.ub_1_709
    );

    /**
     * Hold the two wrong answers for the card being built; pickOptions writes them and the next
     * Card constructor reads them. Their starting values last only until the first pickOptions
     * call.
     */
    public static int optionOne = R.string.ub_1_101;
    public static int optionTwo = R.string.ub_1_101;
    /**
     * Image and correct label of the card being built; currentLabel must be set before pickOptions
     * runs, since it is the value pickOptions excludes.
     */
    public static int currentImage = R.drawable.ub_1_101;
    public static int currentLabel = R.string.ub_1_101;
    /**
     * Goes up by one per card and is never reset here, so it counts across calls: after two
     * buildTiles calls it is 66 (2 × 33).
     */
    public static int builtCount = 0;

    /** Sestaví karty: obrázek + správné ID + dvě náhodné možnosti, zamíchané. */
    public static ArrayList<Card> buildTiles() {
        // Cards are appended in a fixed order and only shuffled at the end, so every card can be
        // built the same way before order is randomized.
        final ArrayList<Card> cards = new ArrayList<>();

        // Assigning currentLabel before pickOptions matters: if pickOptions ran first, it would
        // exclude the previous card's label, and this card's correct label could then come back as
        // a wrong answer.
        currentImage = R.drawable.ub_1_101;
        currentLabel = R.string.ub_1_101;
        pickOptions();
        builtCount++;
        // The last argument equals the 1-based position of currentLabel among the three answer
        // arguments. Here the label comes first, so it is 1. The arguments are read after
        // pickOptions, so they hold this card's freshly picked options.
        cards.add(new Card(currentImage, currentLabel, optionOne, optionTwo, 1));

        currentImage = R.drawable.ub_1_102_1;
        currentLabel = R.string.ub_1_102_1;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, currentLabel, optionOne, optionTwo, 1));

        currentImage = R.drawable.ub_1_102_2;
        currentLabel = R.string.ub_1_102_2;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, currentLabel, optionOne, optionTwo, 1));

        currentImage = R.drawable.ub_1_103;
        currentLabel = R.string.ub_1_103;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, currentLabel, optionOne, optionTwo, 1));

        currentImage = R.drawable.ub_1_104;
        currentLabel = R.string.ub_1_104;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, currentLabel, optionOne, optionTwo, 1));

        currentImage = R.drawable.ub_1_105;
        currentLabel = R.string.ub_1_105;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, currentLabel, optionOne, optionTwo, 1));

        currentImage = R.drawable.ub_1_106;
        currentLabel = R.string.ub_1_106;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, currentLabel, optionOne, optionTwo, 1));

        currentImage = R.drawable.ub_1_202;
        currentLabel = R.string.ub_1_202;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, currentLabel, optionOne, optionTwo, 1));

        currentImage = R.drawable.ub_1_203;
        currentLabel = R.string.ub_1_203;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, currentLabel, optionOne, optionTwo, 1));

        currentImage = R.drawable.ub_1_204_1;
        currentLabel = R.string.ub_1_204_1;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, currentLabel, optionOne, optionTwo, 1));

        currentImage = R.drawable.ub_1_204_2;
        currentLabel = R.string.ub_1_204_2;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, currentLabel, optionOne, optionTwo, 1));

        currentImage = R.drawable.ub_1_206_1;
        currentLabel = R.string.ub_1_206_1;
        pickOptions();
        builtCount++;
        // From here on the label moves to the third answer position and the slot value becomes 3.
        // The first 11 cards (101 through 204_2) use slot 1, the next 11 use slot 3 and the last
        // 11 use slot 2. That spreads the correct answer evenly over the three positions.
        cards.add(new Card(currentImage, optionOne, optionTwo, currentLabel, 3));

        currentImage = R.drawable.ub_1_206_2;
        currentLabel = R.string.ub_1_206_2;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, optionTwo, currentLabel, 3));

        currentImage = R.drawable.ub_1_207;
        currentLabel = R.string.ub_1_207;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, optionTwo, currentLabel, 3));

        currentImage = R.drawable.ub_1_208;
        currentLabel = R.string.ub_1_208;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, optionTwo, currentLabel, 3));

        currentImage = R.drawable.ub_1_210;
        currentLabel = R.string.ub_1_210;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, optionTwo, currentLabel, 3));

        currentImage = R.drawable.ub_1_304;
        currentLabel = R.string.ub_1_304;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, optionTwo, currentLabel, 3));

        currentImage = R.drawable.ub_1_306;
        currentLabel = R.string.ub_1_306;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, optionTwo, currentLabel, 3));

        currentImage = R.drawable.ub_1_307_1;
        currentLabel = R.string.ub_1_307_1;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, optionTwo, currentLabel, 3));

        currentImage = R.drawable.ub_1_307_2;
        currentLabel = R.string.ub_1_307_2;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, optionTwo, currentLabel, 3));

        currentImage = R.drawable.ub_1_308;
        currentLabel = R.string.ub_1_308;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, optionTwo, currentLabel, 3));

        currentImage = R.drawable.ub_1_310_1;
        currentLabel = R.string.ub_1_310_1;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, optionTwo, currentLabel, 3));

        currentImage = R.drawable.ub_1_310_2;
        currentLabel = R.string.ub_1_310_2;
        pickOptions();
        builtCount++;
        // From this card on, the label is the middle answer, so the slot value is 2; the argument
        // order and the number must change together.
        cards.add(new Card(currentImage, optionOne, currentLabel, optionTwo, 2));

        currentImage = R.drawable.ub_1_406;
        currentLabel = R.string.ub_1_406;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, currentLabel, optionTwo, 2));

        currentImage = R.drawable.ub_1_407;
        currentLabel = R.string.ub_1_407;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, currentLabel, optionTwo, 2));

        currentImage = R.drawable.ub_1_408;
        currentLabel = R.string.ub_1_408;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, currentLabel, optionTwo, 2));

        currentImage = R.drawable.ub_1_409_1;
        currentLabel = R.string.ub_1_409_1;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, currentLabel, optionTwo, 2));

        currentImage = R.drawable.ub_1_409_2;
        currentLabel = R.string.ub_1_409_2;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, currentLabel, optionTwo, 2));

        currentImage = R.drawable.ub_1_410;
        currentLabel = R.string.ub_1_410;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, currentLabel, optionTwo, 2));

        currentImage = R.drawable.ub_1_411;
        currentLabel = R.string.ub_1_411;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, currentLabel, optionTwo, 2));

        currentImage = R.drawable.ub_1_509;
        currentLabel = R.string.ub_1_509;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, currentLabel, optionTwo, 2));

        currentImage = R.drawable.ub_1_609;
        currentLabel = R.string.ub_1_609;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, currentLabel, optionTwo, 2));

        currentImage = R.drawable.ub_1_709;
        currentLabel = R.string.ub_1_709;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, currentLabel, optionTwo, 2));

        // Shuffling reorders only the list. Each card keeps its own slot value, so the correct
        // position stays known after the slot blocks, contiguous until now, are mixed.
        Collections.shuffle(cards);
        // A new list is returned on each call. The static fields are left holding the last card
        // built (ub_1_709), not any card at the front of the shuffled list.
        return cards;
    }

    /** Vybere dvě různé náhodné možnosti, obě odlišné od správné odpovědi. */
    public static void pickOptions() {
        // Builds the pool for the first wrong answer from every ID except the correct one. The
        // Integer-to-int comparison unboxes, so values are compared, not references. With 33 IDs
        // this gives 32 candidates.
        final ArrayList<Integer> firstCandidates = new ArrayList<>();
        for (Integer id : allIds) {
            if (id != currentLabel) {
                firstCandidates.add(id);
            }
        }
        // Picks one candidate uniformly using the shared Kotlin Random.Default. Kotlin's random
        // throws NoSuchElementException on an empty list, which would only happen if allIds held
        // nothing but currentLabel.
        optionOne = CollectionsKt.random(
                firstCandidates,
                Random.Default)
            .intValue();
        // The second pool excludes both the correct label and optionOne. That leaves 31 of the 33
        // IDs, so the two wrong answers always differ from each other and from the label.
        final ArrayList<Integer> secondCandidates = new ArrayList<>();
        for (Integer id : allIds) {
            int value = id;
            if (value != currentLabel && value != optionOne) {
                secondCandidates.add(id);
            }
        }
        // Example: if currentLabel is ub_1_103 and optionOne came out as ub_1_407, optionTwo is
        // drawn from the 31 IDs left after removing both.
        optionTwo = CollectionsKt.random(
                secondCandidates,
                Random.Default)
            .intValue();
    }
}

/*
 * Builds one round of 24 multiple-choice cards for this set, pairing each drawable with its
 * matching string ID and two random wrong IDs from allIds. The static fields carry state between
 * calls in a fixed order. buildTiles sets currentImage and currentLabel, pickOptions reads
 * currentLabel and fills optionOne and optionTwo, and the Card constructor then reads all four
 * together with a slot number marking the correct position. The list is shuffled before it is
 * returned.
 */
package app.judging;

import com.elsalor.figjudgingsymbols.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import model.Card;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

public final class JudgingSet2 {

    /**
     * The 24 string IDs serve both as the correct labels of the cards and as the pool the wrong
     * answers are drawn from, so a wrong answer is always the label of another card in this set.
     */
    public static final List<Integer> allIds = CollectionsKt.listOf(
        R.string.ub_2_101,
        R.string.ub_2_104,
        R.string.ub_2_105_1,
        R.string.ub_2_105_2,
        R.string.ub_2_201,
        R.string.ub_2_202,
        R.string.ub_2_206,
        R.string.ub_2_301,
        R.string.ub_2_302,
        R.string.ub_2_303,
        R.string.ub_2_305,
        R.string.ub_2_307,
        R.string.ub_2_401,
        R.string.ub_2_403,
        R.string.ub_2_404,
        R.string.ub_2_405,
        R.string.ub_2_406,
        R.string.ub_2_407,
        R.string.ub_2_503,
        R.string.ub_2_505,
        R.string.ub_2_506_1,
        R.string.ub_2_506_2,
        R.string.ub_2_606_1,
        R.string.ub_2_606_2
    );

    /**
     * Written by pickOptions for each card and read straight away by the next Card constructor;
     * until the first buildTiles call they keep these starting values.
     */
    public static int optionOne = R.string.ub_2_101;
    public static int optionTwo = R.string.ub_2_101;
    public static int currentImage = R.drawable.ub_2_101;
    public static int currentLabel = R.string.ub_2_101;
    /**
     * Incremented once per card and never reset here, so each buildTiles call adds 24: it reads 48
     * after two calls.
     */
    public static int builtCount = 0;

    /**
     * The slot order differs from the other sets: the first 8 cards put the correct label third
     * (slot 3), the next 8 put it second (slot 2) and the last 8 put it first (slot 1).
     */
    public static ArrayList<Card> buildTiles() {
        final ArrayList<Card> cards = new ArrayList<>();

        currentImage = R.drawable.ub_2_101;
        currentLabel = R.string.ub_2_101;
        pickOptions();
        builtCount++;
        // The label is passed as the fourth argument, so the trailing 3 marks the third answer as
        // correct; the argument position and the number must be kept in step.
        cards.add(new Card(currentImage, optionOne, optionTwo, currentLabel, 3));

        currentImage = R.drawable.ub_2_104;
        currentLabel = R.string.ub_2_104;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, optionTwo, currentLabel, 3));

        currentImage = R.drawable.ub_2_105_1;
        currentLabel = R.string.ub_2_105_1;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, optionTwo, currentLabel, 3));

        currentImage = R.drawable.ub_2_105_2;
        currentLabel = R.string.ub_2_105_2;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, optionTwo, currentLabel, 3));

        currentImage = R.drawable.ub_2_201;
        currentLabel = R.string.ub_2_201;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, optionTwo, currentLabel, 3));

        currentImage = R.drawable.ub_2_202;
        currentLabel = R.string.ub_2_202;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, optionTwo, currentLabel, 3));

        currentImage = R.drawable.ub_2_206;
        currentLabel = R.string.ub_2_206;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, optionTwo, currentLabel, 3));

        currentImage = R.drawable.ub_2_301;
        currentLabel = R.string.ub_2_301;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, optionTwo, currentLabel, 3));

        currentImage = R.drawable.ub_2_302;
        currentLabel = R.string.ub_2_302;
        pickOptions();
        builtCount++;
        // From here the label sits between the two wrong answers, and the slot number is 2 to
        // match.
        cards.add(new Card(currentImage, optionOne, currentLabel, optionTwo, 2));

        currentImage = R.drawable.ub_2_303;
        currentLabel = R.string.ub_2_303;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, currentLabel, optionTwo, 2));

        currentImage = R.drawable.ub_2_305;
        currentLabel = R.string.ub_2_305;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, currentLabel, optionTwo, 2));

        currentImage = R.drawable.ub_2_307;
        currentLabel = R.string.ub_2_307;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, currentLabel, optionTwo, 2));

        currentImage = R.drawable.ub_2_401;
        currentLabel = R.string.ub_2_401;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, currentLabel, optionTwo, 2));

        currentImage = R.drawable.ub_2_403;
        currentLabel = R.string.ub_2_403;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, currentLabel, optionTwo, 2));

        currentImage = R.drawable.ub_2_404;
        currentLabel = R.string.ub_2_404;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, currentLabel, optionTwo, 2));

        currentImage = R.drawable.ub_2_405;
        currentLabel = R.string.ub_2_405;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, optionOne, currentLabel, optionTwo, 2));

        currentImage = R.drawable.ub_2_406;
        currentLabel = R.string.ub_2_406;
        pickOptions();
        builtCount++;
        // The last 8 cards pass the label first and use slot 1, which gives each position exactly
        // 8 of the 24 cards.
        cards.add(new Card(currentImage, currentLabel, optionOne, optionTwo, 1));

        currentImage = R.drawable.ub_2_407;
        currentLabel = R.string.ub_2_407;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, currentLabel, optionOne, optionTwo, 1));

        currentImage = R.drawable.ub_2_503;
        currentLabel = R.string.ub_2_503;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, currentLabel, optionOne, optionTwo, 1));

        currentImage = R.drawable.ub_2_505;
        currentLabel = R.string.ub_2_505;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, currentLabel, optionOne, optionTwo, 1));

        currentImage = R.drawable.ub_2_506_1;
        currentLabel = R.string.ub_2_506_1;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, currentLabel, optionOne, optionTwo, 1));

        currentImage = R.drawable.ub_2_506_2;
        currentLabel = R.string.ub_2_506_2;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, currentLabel, optionOne, optionTwo, 1));

        currentImage = R.drawable.ub_2_606_1;
        currentLabel = R.string.ub_2_606_1;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, currentLabel, optionOne, optionTwo, 1));

        currentImage = R.drawable.ub_2_606_2;
        currentLabel = R.string.ub_2_606_2;
        pickOptions();
        builtCount++;
        cards.add(new Card(currentImage, currentLabel, optionOne, optionTwo, 1));

        // Mixes the three contiguous slot blocks into random order; each card keeps its own slot
        // value, so the correct position survives the shuffle.
        Collections.shuffle(cards);
        return cards;
    }

    /** Vybere dvě různé náhodné možnosti, obě odlišné od správné odpovědi. */
    public static void pickOptions() {
        // Collects every ID except the correct label, giving 23 of the 24 candidates. The int
        // comparison unboxes each Integer, so equal values match even when they are separate
        // objects.
        final ArrayList<Integer> firstCandidates = new ArrayList<>();
        for (Integer id : allIds) {
            if (id != currentLabel) {
                firstCandidates.add(id);
            }
        }
        // One uniform pick via Random.Default; an empty pool would make Kotlin's random throw
        // NoSuchElementException.
        optionOne = CollectionsKt.random(
                firstCandidates,
                Random.Default)
            .intValue();
        // Removes optionOne as well, leaving 22 candidates, so the two wrong answers cannot repeat
        // each other or the label.
        final ArrayList<Integer> secondCandidates = new ArrayList<>();
        for (Integer id : allIds) {
            int value = id;
            if (value != currentLabel && value != optionOne) {
                secondCandidates.add(id);
            }
        }
        // Example: with currentLabel ub_2_303 and optionOne ub_2_506_1, optionTwo comes from the
        // 22 remaining IDs.
        optionTwo = CollectionsKt.random(
                secondCandidates,
                Random.Default)
            .intValue();
    }
}

/*
 * Builds the quiz deck for balance beam group 4 as 28 Cards, one per symbol. Each Card holds the
 * symbol drawable, its correct answer and two wrong answers drawn from stringIds. For every
 * symbol, buildDeck writes drawableId and stringId and lets pickChoices refill firstChoice and
 * secondChoice from those fields. It then increments count and copies the values into a new Card,
 * along with the number of the slot that holds the answer. The answer slot changes many times
 * along the fixed order, and the returned list is shuffled.
 */
package app.judging;

import kotlin.collections.CollectionsKt;
import com.elsalor.figjudgingsymbols.R;
import kotlin.random.Random;
import model.Card;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*
 * Container class for balance beam group 4 routine elements cards
 */

public final class BalanceBeamGroupFourDeck {

    /**
     * Holds every correct answer and also serves as the distractor pool, so every tile's string
     * belongs here. With 28 entries, the first distractor comes from 27 ids and the second from
     * 26.
     */
    public static final List<Integer> stringIds = CollectionsKt.listOf(new Integer[]{R.string.bb_4_101, R.string.bb_4_102_1,
            R.string.bb_4_102_2, R.string.bb_4_103, R.string.bb_4_105, R.string.bb_4_107, R.string.bb_4_108_1,
            R.string.bb_4_108_2, R.string.bb_4_109, R.string.bb_4_202, R.string.bb_4_203, R.string.bb_4_204_1,
            R.string.bb_4_204_2, R.string.bb_4_206, R.string.bb_4_208, R.string.bb_4_209, R.string.bb_4_210,
            R.string.bb_4_304, R.string.bb_4_305, R.string.bb_4_306, R.string.bb_4_307, R.string.bb_4_308_1, R.string.bb_4_308_2,
            R.string.bb_4_309_1, R.string.bb_4_309_2, R.string.bb_4_309_3, R.string.bb_4_310_1, R.string.bb_4_310_2});

    /**
     * buildDeck overwrites these before any tile uses them. The initial values only show if
     * something reads them before the first build.
     */
    public static int firstChoice = R.string.bb_4_101, secondChoice = R.string.bb_4_101,
            drawableId = R.drawable.bb_4_101, stringId = R.string.bb_4_101;
    /**
     * buildDeck never resets this, so it accumulates across calls. Two builds leave it at 56.
     */
    public static int count; //  number of tiles built so far

    /**
     * Builds 28 tiles, one per symbol, then shuffles them. Each step hands its values to the next
     * through static fields, so builds must not overlap.
     */
    public static ArrayList<Card> buildDeck() {

        // Untyped ArrayList; every element added below is a Card, so it can be returned as
        // ArrayList<Card>.
        ArrayList deck = new ArrayList();

        /*
           Symbol tiles
           Arguments:
           Drawable resource;
           Three answer string resources;
           Position of the correct answer (1-3)
         */

        drawableId = R.drawable.bb_4_101;
        // Must be set before pickChoices, which reads it to leave the correct answer out of the
        // distractor pool.
        stringId = R.string.bb_4_101;
        // Fills firstChoice and secondChoice for this tile only. The next call overwrites them, so
        // the Card must be built before that call.
        pickChoices();
        // One per tile; starting from 0, a build ends with count at 28.
        count++;
        // Position 3 must match the slot holding stringId, here the last of the three answers.
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        // Every block follows the same steps: set the drawable, set the matching string, draw
        // distractors, count, then add a Card whose answer slot matches its position argument.
        drawableId = R.drawable.bb_4_102_1;
        stringId = R.string.bb_4_102_1;
        pickChoices();
        count++;
        // Here the correct string is first, so the position is 1.
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.bb_4_102_2;
        stringId = R.string.bb_4_102_2;
        pickChoices();
        count++;
        // Here the correct string is in the middle slot, so the position is 2. Positions vary from
        // tile to tile in this deck.
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.bb_4_103;
        stringId = R.string.bb_4_103;
        pickChoices();
        count++;
        // The first five tiles use positions 3, 1, 2, 3, 1, so the slot changes at each one.
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.bb_4_105;
        stringId = R.string.bb_4_105;
        pickChoices();
        count++;
        // Tile 5 puts the answer first again, so stringId leads the three ids and the position is
        // 1.
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.bb_4_107;
        stringId = R.string.bb_4_107;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.bb_4_108_1;
        stringId = R.string.bb_4_108_1;
        pickChoices();
        count++;
        // Tile 7 starts a run of eight tiles, through bb_4_206, with the answer in the middle
        // slot.
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.bb_4_108_2;
        stringId = R.string.bb_4_108_2;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.bb_4_109;
        stringId = R.string.bb_4_109;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.bb_4_202;
        stringId = R.string.bb_4_202;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.bb_4_203;
        stringId = R.string.bb_4_203;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.bb_4_204_1;
        stringId = R.string.bb_4_204_1;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.bb_4_204_2;
        stringId = R.string.bb_4_204_2;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.bb_4_206;
        stringId = R.string.bb_4_206;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.bb_4_208;
        stringId = R.string.bb_4_208;
        pickChoices();
        count++;
        // Tile 15 starts a run of seven tiles, through bb_4_307, with the answer first.
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.bb_4_209;
        stringId = R.string.bb_4_209;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.bb_4_210;
        stringId = R.string.bb_4_210;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.bb_4_304;
        stringId = R.string.bb_4_304;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.bb_4_305;
        stringId = R.string.bb_4_305;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.bb_4_306;
        stringId = R.string.bb_4_306;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.bb_4_307;
        stringId = R.string.bb_4_307;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.bb_4_308_1;
        stringId = R.string.bb_4_308_1;
        pickChoices();
        count++;
        // Tile 22 starts the final seven, with the answer last. In all, 9 tiles use position 1, 9
        // use position 2 and 10 use position 3.
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.bb_4_308_2;
        stringId = R.string.bb_4_308_2;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.bb_4_309_1;
        stringId = R.string.bb_4_309_1;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.bb_4_309_2;
        stringId = R.string.bb_4_309_2;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.bb_4_309_3;
        stringId = R.string.bb_4_309_3;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.bb_4_310_1;
        stringId = R.string.bb_4_310_1;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.bb_4_310_2;
        stringId = R.string.bb_4_310_2;
        pickChoices();
        count++;
        // Tile 28; after the build, the static fields keep this tile's ids and distractors.
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        // Randomises tile order so the fixed sequence above is not what the player sees.
        Collections.shuffle(deck);

        // Each call returns its own new list, so callers can keep or change it without affecting
        // later builds.
        return deck;
    }

    /**
     * Picks two distinct distractors, neither equal to stringId. Ids are compared by int value, so
     * duplicates of the answer in stringIds are all excluded.
     */
    public static void pickChoices() {

        //  pick first choice
        List ids = stringIds;
        // A new list keeps stringIds itself unmodified.
        ArrayList _selected = new ArrayList();

        for (Object item : ids) {
            // intValue unboxes the entry, because comparing two Integer objects with != would test
            // identity rather than the id value.
            if(((Number) item).intValue() != stringId) {
                _selected.add(item);
            }
        }

        // ids is reassigned rather than stringIds being filtered in place; the second pick goes
        // back to stringIds.
        ids = _selected;

        // Uniform draw through Random.Default. CollectionsKt.random throws NoSuchElementException
        // on an empty collection, so stringIds needs at least one id besides the answer.
        firstChoice = ((Number) CollectionsKt.random(ids, Random.Default)).intValue();

        //  pick second choice (after excluding the solution and first choice values)
        ids = stringIds;
        // The second filter starts again from the full stringIds, so the answer has to be excluded
        // here a second time, along with firstChoice.
        _selected = new ArrayList();

        for(Object item : ids) {
            // Unboxed once and reused in both comparisons.
            int value = ((Number) item).intValue();
            boolean include;

            // Without the firstChoice check, both distractors could be the same string.
            if (value != stringId && value != firstChoice) {
                include = true;
            } else {
                include = false;
            }

            if (include) {
                // Appended in stringIds order; the order has no effect on the uniform pick.
                _selected.add(item);
            }
        }

        ids = _selected;
        // Worked example: for tile bb_4_101, if firstChoice came out as bb_4_203, both ids are
        // left out and secondChoice is drawn from the other entries. With fewer than three
        // distinct ids, this list would be empty and the call would throw.
        secondChoice = ((Number) CollectionsKt.random(ids, Random.Default)).intValue();
    }
}

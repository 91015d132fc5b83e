/*
 * Builds the quiz deck for balance beam group 5 as 38 Cards. Each Card pairs one symbol drawable
 * with its correct answer string and two wrong answers drawn at random from stringIds. buildDeck
 * walks a fixed list of symbols. For each symbol it writes the drawable and answer ids into static
 * fields, then calls pickChoices to refill firstChoice and secondChoice from the current stringId.
 * It then increments count and passes the four ids, plus the number of the slot that holds the
 * answer, to the Card constructor. Every call draws new distractors for every tile and returns a
 * new shuffled list.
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
 * Container class for balance beam group 5 routine elements cards
 */

public final class BalanceBeamGroupFiveDeck {

    /**
     * Also serves as the distractor pool, so it must list every tile's correct answer. With 38
     * entries, the first distractor comes from 37 ids and the second from 36.
     */
    public static final List<Integer> stringIds = CollectionsKt.listOf(new Integer[]{R.string.bb_5_201, R.string.bb_5_202,
            R.string.bb_5_204, R.string.bb_5_206, R.string.bb_5_207, R.string.bb_5_208, R.string.bb_5_301,
            R.string.bb_5_302, R.string.bb_5_303, R.string.bb_5_304, R.string.bb_5_306, R.string.bb_5_307, R.string.bb_5_310,
            R.string.bb_5_312, R.string.bb_5_313, R.string.bb_5_401, R.string.bb_5_402, R.string.bb_5_403, R.string.bb_5_404,
            R.string.bb_5_405_1, R.string.bb_5_405_2, R.string.bb_5_406, R.string.bb_5_407, R.string.bb_5_408, R.string.bb_5_409,
            R.string.bb_5_410, R.string.bb_5_411, R.string.bb_5_501, R.string.bb_5_505, R.string.bb_5_508_1, R.string.bb_5_508_2,
            R.string.bb_5_510, R.string.bb_5_511, R.string.bb_5_512, R.string.bb_5_611, R.string.bb_5_612, R.string.bb_5_613,
            R.string.bb_5_712});

    //  Temporary variables
    public static int firstChoice = R.string.bb_5_201, secondChoice = R.string.bb_5_201,
            drawableId = R.drawable.bb_5_201, stringId = R.string.bb_5_201;
    /**
     * This is not reset by buildDeck, so it accumulates over repeated builds. Two builds leave it
     * at 76.
     */
    public static int count; //  number of tiles built so far

    /**
     * Builds 38 tiles: 9 with the answer in position 3, 8 in position 2, 11 in position 1, 5 in
     * position 2, then 5 in position 3, and finally shuffles them. The static fields carry values
     * between steps, so one build must finish before another begins.
     */
    public static ArrayList<Card> buildDeck() {

        // Declared without a type argument, but only Card objects are added, so it can be returned
        // as ArrayList<Card>.
        ArrayList deck = new ArrayList();

        /*
           Symbol tiles
           Arguments:
           Drawable resource;
           Three answer string resources;
           Position of the correct answer (1-3)
         */

        drawableId = R.drawable.bb_5_201;
        // Has to precede pickChoices, since the distractor filter reads this field.
        stringId = R.string.bb_5_201;
        // Replaces the previous tile's distractors, so the Card below must read them before the
        // next pickChoices call. stringId already holds this tile's answer, so this answer is the
        // one left out.
        pickChoices();
        // Adds one per tile; a build that starts with count at 0 ends with it at 38.
        count++;
        // The argument slot holding stringId and the trailing position must agree. Here it is the
        // third slot and position 3.
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        // Each following block repeats the same four steps. The drawable and string ids share a
        // suffix, here 202, which pairs the image with its answer.
        drawableId = R.drawable.bb_5_202;
        stringId = R.string.bb_5_202;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.bb_5_204;
        stringId = R.string.bb_5_204;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.bb_5_206;
        stringId = R.string.bb_5_206;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.bb_5_207;
        stringId = R.string.bb_5_207;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.bb_5_208;
        stringId = R.string.bb_5_208;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.bb_5_301;
        stringId = R.string.bb_5_301;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.bb_5_302;
        stringId = R.string.bb_5_302;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        // Ninth tile with the answer last; if count was 0 when the build began, it is 9 after this
        // block.
        drawableId = R.drawable.bb_5_303;
        stringId = R.string.bb_5_303;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.bb_5_304;
        stringId = R.string.bb_5_304;
        pickChoices();
        count++;
        // The answer moves to the middle slot, and the position becomes 2.
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.bb_5_306;
        stringId = R.string.bb_5_306;
        pickChoices();
        count++;
        // Middle-slot layout: the argument order firstChoice, stringId, secondChoice goes with
        // position 2. Changing only one of the two would mark a wrong answer as correct.
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.bb_5_307;
        stringId = R.string.bb_5_307;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.bb_5_310;
        stringId = R.string.bb_5_310;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.bb_5_312;
        stringId = R.string.bb_5_312;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.bb_5_313;
        stringId = R.string.bb_5_313;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.bb_5_401;
        stringId = R.string.bb_5_401;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.bb_5_402;
        stringId = R.string.bb_5_402;
        pickChoices();
        count++;
        // Tile 17 closes the first middle-slot run, which covers tiles 10 to 17.
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        // Tile 18 opens the run of eleven with the answer first; 9 + 8 tiles came before it.
        drawableId = R.drawable.bb_5_403;
        stringId = R.string.bb_5_403;
        pickChoices();
        count++;
        // The answer moves to the first slot, and the position becomes 1.
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.bb_5_404;
        stringId = R.string.bb_5_404;
        pickChoices();
        count++;
        // First-slot layout: stringId leads, the two distractors follow in the order they were
        // drawn, and position 1 names that leading slot.
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.bb_5_405_1;
        stringId = R.string.bb_5_405_1;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.bb_5_405_2;
        stringId = R.string.bb_5_405_2;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.bb_5_406;
        stringId = R.string.bb_5_406;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.bb_5_407;
        stringId = R.string.bb_5_407;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.bb_5_408;
        stringId = R.string.bb_5_408;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.bb_5_409;
        stringId = R.string.bb_5_409;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.bb_5_410;
        stringId = R.string.bb_5_410;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.bb_5_411;
        stringId = R.string.bb_5_411;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.bb_5_501;
        stringId = R.string.bb_5_501;
        pickChoices();
        count++;
        // Tile 28, the eleventh and last with the answer first.
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.bb_5_505;
        stringId = R.string.bb_5_505;
        pickChoices();
        count++;
        // Tile 29, where the answer goes back to the middle slot for five tiles. The slot and the
        // position argument must still agree.
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.bb_5_508_1;
        stringId = R.string.bb_5_508_1;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.bb_5_508_2;
        stringId = R.string.bb_5_508_2;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.bb_5_510;
        stringId = R.string.bb_5_510;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.bb_5_511;
        stringId = R.string.bb_5_511;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.bb_5_512;
        stringId = R.string.bb_5_512;
        pickChoices();
        count++;
        // Tile 34 opens the last five, which put the answer third again, so the order firstChoice,
        // secondChoice, stringId goes with position 3.
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.bb_5_611;
        stringId = R.string.bb_5_611;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.bb_5_612;
        stringId = R.string.bb_5_612;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.bb_5_613;
        stringId = R.string.bb_5_613;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        // Tile 38, the last. Once the build returns, the static fields still hold this tile's
        // drawable, answer and distractors.
        drawableId = R.drawable.bb_5_712;
        stringId = R.string.bb_5_712;
        pickChoices();
        // Reaches 38 on a build that began at 0, which matches the size of stringIds.
        count++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        // Mixes the tiles so the grouping by answer position above does not show.
        Collections.shuffle(deck);

        // A new list per call: the caller owns it, and later builds neither change nor reuse it.
        return deck;

    }

    /**
     * Leaves firstChoice and secondChoice as two different ids from stringIds, neither of them
     * stringId. This needs at least three distinct ids in stringIds.
     */
    public static void pickChoices() {

            //  pick first choice
            List ids = stringIds;
            // Builds a new filtered list rather than altering the shared stringIds.
            ArrayList _selected = new ArrayList();

            // The pool is scanned in full twice per tile, so one build makes 76 passes over the 38
            // entries.
            for (Object item : ids) {
                // Compares by int value, so every entry equal to the answer is skipped.
                if(((Number) item).intValue() != stringId) {
                    // Kept entries stay as the same boxed Integers, in stringIds order; the order
                    // does not bias the random pick.
                    _selected.add(item);
                }
            }

            // ids now points at the filtered copy. stringIds is untouched and is read again for
            // the second pick.
            ids = _selected;

            // Random.Default draws uniformly from the copy. CollectionsKt.random throws
            // NoSuchElementException on an empty collection, which happens if stringIds holds
            // nothing besides the answer.
            firstChoice = ((Number) CollectionsKt.random(ids, Random.Default)).intValue();

            //  pick second choice (after excluding the solution and first choice values)
            ids = stringIds;
            // Filters from the full list again, not from the first filtered list, so the answer
            // must be excluded a second time.
            _selected = new ArrayList();

            for(Object item : ids) {
                // Unboxed once, so both tests below compare plain ints rather than Integer
                // objects.
                int value = ((Number) item).intValue();
                boolean include;

                // Dropping firstChoice too keeps the two distractors distinct.
                if (value != stringId && value != firstChoice) {
                    include = true;
                } else {
                    include = false;
                }

                if (include) {
                    _selected.add(item);
                }
            }

            // ids now names the second filtered copy; both copies are discarded once pickChoices
            // returns.
            ids = _selected;
            // Worked example: with stringId at bb_5_201 and firstChoice drawn as bb_5_302, both
            // are dropped and secondChoice comes from the remaining ids. If none remain, this pick
            // throws just as the first one does, which takes fewer than three distinct ids in
            // stringIds.
            secondChoice = ((Number) CollectionsKt.random(ids, Random.Default)).intValue();
        }
    }

/*
 * Builds a shuffled deck of 21 balance beam group 3 quiz tiles. Each tile pairs a symbol image
 * with its correct name and two random wrong names. buildDeck runs a fixed sequence of blocks.
 * Each block writes drawableId and stringId into static fields, calls pickChoices to fill
 * firstChoice and secondChoice from stringIds, bumps count, then copies all four values into a new
 * Card together with the answer slot. The static fields are the only link between the two methods,
 * so the set, pick, count, add order has to hold for every tile.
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
 * Container class for balance beam group 3 routine elements cards
 */

public final class BalanceBeamGroupThreeDeck {

    /**
     * Serves both as the set of correct answers and as the pool the distractors are drawn from, so
     * a new tile's string should be added here too. With 21 entries, each tile draws its first
     * distractor from 20 ids and its second from 19.
     */
    public static final List<Integer> stringIds = CollectionsKt.listOf(new Integer[]{R.string.bb_3_101, R.string.bb_3_201,
            R.string.bb_3_206, R.string.bb_3_207, R.string.bb_3_208, R.string.bb_3_302,
            R.string.bb_3_304, R.string.bb_3_305, R.string.bb_3_307, R.string.bb_3_401, R.string.bb_3_402, R.string.bb_3_403,
            R.string.bb_3_404, R.string.bb_3_405, R.string.bb_3_406, R.string.bb_3_407, R.string.bb_3_408, R.string.bb_3_501,
            R.string.bb_3_504, R.string.bb_3_505, R.string.bb_3_507});

    //  Temporary variables
    public static int firstChoice = R.string.bb_3_101, secondChoice = R.string.bb_3_101,
            drawableId = R.drawable.bb_3_101, stringId = R.string.bb_3_101;
    /**
     * buildDeck never resets this, so it keeps growing across calls. Two builds leave it at 42.
     */
    public static int count; //  number of tiles built so far

    /**
     * Builds one tile per symbol, 21 in all, each with two random distractors, then shuffles them.
     * Values pass between steps through the static fields above, so two builds must not run at the
     * same time.
     */
    public static ArrayList<Card> buildDeck() {

        // Raw list that only ever receives the Card objects added below, and it is returned where
        // ArrayList<Card> is declared.
        ArrayList deck = new ArrayList();

        /*
           Symbol tiles
           Arguments:
           Drawable resource;
           Three answer string resources;
           Position of the correct answer (1-3)
         */

        drawableId = R.drawable.bb_3_101;
        // Must be assigned before pickChoices, which reads this field to keep the correct answer
        // out of the distractors.
        stringId = R.string.bb_3_101;
        // Overwrites the firstChoice and secondChoice left by the previous tile, so the add has to
        // follow this call before the next block changes the fields again.
        pickChoices();
        // Bumped once per tile, before the add; on the very first build of a process it reads 1
        // here, because an int field starts at 0.
        count++;
        // The correct string is in the third answer slot, matching the position 3 passed last. The
        // slot and the position number must always agree.
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        // Every remaining block repeats the same set, pick, count, add sequence. Only the resource
        // pair and the answer slot change.
        drawableId = R.drawable.bb_3_201;
        stringId = R.string.bb_3_201;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.bb_3_206;
        stringId = R.string.bb_3_206;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.bb_3_207;
        stringId = R.string.bb_3_207;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.bb_3_208;
        stringId = R.string.bb_3_208;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.bb_3_302;
        stringId = R.string.bb_3_302;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.bb_3_304;
        stringId = R.string.bb_3_304;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.bb_3_305;
        stringId = R.string.bb_3_305;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.bb_3_307;
        stringId = R.string.bb_3_307;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        // 401 is the tenth tile and the first of ten with the answer in slot 1, a run that ends
        // with 504.
        drawableId = R.drawable.bb_3_401;
        stringId = R.string.bb_3_401;
        pickChoices();
        count++;
        // From here on, the correct string goes first and the position becomes 1.
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.bb_3_402;
        stringId = R.string.bb_3_402;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.bb_3_403;
        stringId = R.string.bb_3_403;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.bb_3_404;
        stringId = R.string.bb_3_404;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.bb_3_405;
        stringId = R.string.bb_3_405;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.bb_3_406;
        stringId = R.string.bb_3_406;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.bb_3_407;
        stringId = R.string.bb_3_407;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.bb_3_408;
        stringId = R.string.bb_3_408;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.bb_3_501;
        stringId = R.string.bb_3_501;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.bb_3_504;
        stringId = R.string.bb_3_504;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        // 505 and 507 are the last two tiles and the only ones with the answer in slot 2, so the
        // deck has 9 tiles in slot 3, 10 in slot 1 and 2 in slot 2.
        drawableId = R.drawable.bb_3_505;
        stringId = R.string.bb_3_505;
        pickChoices();
        count++;
        // The correct answer is in the middle slot, position 2.
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.bb_3_507;
        stringId = R.string.bb_3_507;
        pickChoices();
        count++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        // Hides the fixed build order, which groups tiles by answer position.
        Collections.shuffle(deck);

        // Each call returns a new list with freshly drawn distractors; only count carries state
        // from one call to the next.
        return deck;
    }

    /**
     * Sets firstChoice and secondChoice to two different ids from stringIds, neither equal to
     * stringId. It compares by int value, so every copy of stringId is dropped.
     */
    public static void pickChoices() {

        //  pick first choice
        List ids = stringIds;
        // A fresh list leaves the shared stringIds unchanged.
        ArrayList _selected = new ArrayList();

        // Visits all 21 ids in list order. That order does not affect the result, because the pick
        // below is uniform.
        for (Object item : ids) {
            if(((Number) item).intValue() != stringId) {
                _selected.add(item);
            }
        }

        // Reassigns only the local variable; when stringId appears once, 20 ids remain.
        ids = _selected;

        // Kotlin random picks uniformly and throws NoSuchElementException on an empty collection,
        // so stringIds must contain at least one id other than stringId.
        firstChoice = ((Number) CollectionsKt.random(ids, Random.Default)).intValue();

        //  pick second choice (after excluding the solution and first choice values)
        ids = stringIds;
        // Starts again from the full pool rather than the filtered list, so both exclusions are
        // applied in one pass.
        _selected = new ArrayList();

        for(Object item : ids) {
            int value = ((Number) item).intValue();
            boolean include;

            // Also excluding firstChoice keeps the two distractors distinct.
            if (value != stringId && value != firstChoice) {
                include = true;
            } else {
                include = false;
            }

            // Same effect as adding inside the test above; include only carries that test's
            // result.
            if (include) {
                _selected.add(item);
            }
        }

        ids = _selected;
        // Uniform over the 19 ids left. The pool needs two distinct ids besides stringId, or this
        // list is empty and random throws.
        secondChoice = ((Number) CollectionsKt.random(ids, Random.Default)).intValue();
    }
}

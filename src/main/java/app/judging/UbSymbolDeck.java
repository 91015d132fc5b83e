/*
 * Builds a shuffled deck of 48 multiple-choice cards, each pairing a symbol image with its
 * matching text and two other texts drawn at random from the same pool. buildDeck works through
 * the symbols in a fixed order. For each one it sets the static imageId and textId, calls
 * chooseTexts to fill altText and extraText from stringIds, and passes those four values to a Card
 * together with the slot number of the matching text. The static fields carry values between the
 * two methods, so textId has to be set before chooseTexts runs, and each Card has to be built
 * before the next symbol overwrites them.
 */
package app.judging;

import com.elsalor.figjudgingsymbols.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.Card;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

public final class UbSymbolDeck {
    /**
     * Matching string for the symbol being built, which chooseTexts reads so it can leave it out
     * of the distractors. It starts at the first symbol's string and buildDeck overwrites it for
     * every card.
     */
    public static int textId = R.string.ub_6_101;
    /**
     * First distractor, set by chooseTexts; after chooseTexts has run it always differs from
     * textId.
     */
    public static int altText = R.string.ub_6_101;
    /**
     * Second distractor, set by chooseTexts; it differs from both textId and altText.
     */
    public static int extraText = R.string.ub_6_101;
    /**
     * Drawable for the card being built; buildDeck sets it to the drawable whose name matches the
     * string it puts in textId.
     */
    public static int imageId = R.drawable.ub_6_101;
    /**
     * Number of cards created so far. It is never reset, so it reaches 48 after one buildDeck call
     * and 96 after two.
     */
    public static int count = 0;
    /**
     * Pool of 48 string ids that distractors are drawn from. It holds the same ids, in the same
     * order, that buildDeck uses as matching texts, so each card's wrong answers are other cards'
     * right answers. chooseTexts needs at least three distinct ids here or it runs out of
     * candidates.
     */
    public static final List<Integer> stringIds = CollectionsKt.listOf(
            new Integer[] {
                    R.string.ub_6_101, R.string.ub_6_102, R.string.ub_6_104, R.string.ub_6_108,
                    R.string.ub_6_201, R.string.ub_6_204, R.string.ub_6_205, R.string.ub_6_208, R.string.ub_6_209, R.string.ub_6_210,
                    R.string.ub_6_301, R.string.ub_6_302_1, R.string.ub_6_302_2, R.string.ub_6_303, R.string.ub_6_304, R.string.ub_6_305, R.string.ub_6_308_1, R.string.ub_6_308_2, R.string.ub_6_309, R.string.ub_6_310,
                    R.string.ub_6_401_1, R.string.ub_6_401_2, R.string.ub_6_402_1, R.string.ub_6_402_2, R.string.ub_6_402_3, R.string.ub_6_403_1, R.string.ub_6_403_2, R.string.ub_6_403_3, R.string.ub_6_404, R.string.ub_6_405, R.string.ub_6_406, R.string.ub_6_407_1, R.string.ub_6_407_2,
                    R.string.ub_6_408, R.string.ub_6_409,
                    R.string.ub_6_502, R.string.ub_6_504, R.string.ub_6_505, R.string.ub_6_506, R.string.ub_6_507_1, R.string.ub_6_507_2, R.string.ub_6_508, R.string.ub_6_509,
                    R.string.ub_6_605, R.string.ub_6_608, R.string.ub_6_609,
                    R.string.ub_6_706, R.string.ub_6_707,
            });

    /**
     * Returns a new list on each call, but shares the static fields above with chooseTexts, so
     * after a call they still hold the values of the last card built (ub_6_707).
     */
    public static ArrayList<Card> buildDeck() {
        ArrayList<Card> symbolTiles = new ArrayList<Card>();

        // Every block follows the same order: set image and text, pick distractors for that text,
        // build the card, then bump the count. Moving chooseTexts before the textId assignment
        // would pick distractors against the previous symbol's text, so one of them could equal
        // the new card's correct text.
        imageId= R.drawable.ub_6_101;
        textId = R.string.ub_6_101;
        chooseTexts();
        // For the first 16 cards the matching text is the first text argument, and the last
        // argument 1 names that first slot.
        symbolTiles.add(new Card(imageId,textId,altText,extraText,1));
        count++;

        imageId= R.drawable.ub_6_102;
        textId = R.string.ub_6_102;
        chooseTexts();
        symbolTiles.add(new Card(imageId,textId,altText,extraText,1));
        count++;

        imageId= R.drawable.ub_6_104;
        textId = R.string.ub_6_104;
        chooseTexts();
        symbolTiles.add(new Card(imageId,textId,altText,extraText,1));
        count++;

        imageId= R.drawable.ub_6_108;
        textId = R.string.ub_6_108;
        chooseTexts();
        symbolTiles.add(new Card(imageId,textId,altText,extraText,1));

        count++;

        imageId= R.drawable.ub_6_201;
        textId = R.string.ub_6_201;
        chooseTexts();
        symbolTiles.add(new Card(imageId,textId,altText,extraText,1));

        count++;

        imageId= R.drawable.ub_6_204;
        textId = R.string.ub_6_204;
        chooseTexts();
        symbolTiles.add(new Card(imageId,textId,altText,extraText,1));

        count++;

        imageId= R.drawable.ub_6_205;
        textId = R.string.ub_6_205;
        chooseTexts();
        symbolTiles.add(new Card(imageId,textId,altText,extraText,1));

        count++;

        imageId= R.drawable.ub_6_208;
        textId = R.string.ub_6_208;
        chooseTexts();
        symbolTiles.add(new Card(imageId,textId,altText,extraText,1));

        count++;

        imageId= R.drawable.ub_6_209;
        textId = R.string.ub_6_209;
        chooseTexts();
        symbolTiles.add(new Card(imageId,textId,altText,extraText,1));

        count++;

        imageId= R.drawable.ub_6_210;
        textId = R.string.ub_6_210;
        chooseTexts();
        symbolTiles.add(new Card(imageId,textId,altText,extraText,1));

        count++;

        imageId= R.drawable.ub_6_301;
        textId = R.string.ub_6_301;
        chooseTexts();
        symbolTiles.add(new Card(imageId,textId,altText,extraText,1));

        count++;

        imageId= R.drawable.ub_6_302_1;
        textId = R.string.ub_6_302_1;
        chooseTexts();
        symbolTiles.add(new Card(imageId,textId,altText,extraText,1));

        count++;

        imageId= R.drawable.ub_6_302_2;
        textId = R.string.ub_6_302_2;
        chooseTexts();
        symbolTiles.add(new Card(imageId,textId,altText,extraText,1));

        count++;

        imageId= R.drawable.ub_6_303;
        textId = R.string.ub_6_303;
        chooseTexts();
        symbolTiles.add(new Card(imageId,textId,altText,extraText,1));

        count++;

        imageId= R.drawable.ub_6_304;
        textId = R.string.ub_6_304;
        chooseTexts();
        symbolTiles.add(new Card(imageId,textId,altText,extraText,1));

        count++;

        imageId= R.drawable.ub_6_305;
        textId = R.string.ub_6_305;
        chooseTexts();
        symbolTiles.add(new Card(imageId,textId,altText,extraText,1));

        count++;

        imageId= R.drawable.ub_6_308_1;
        textId = R.string.ub_6_308_1;
        chooseTexts();
        // From here the matching text moves to the second text argument and the slot number
        // becomes 2, so cards 17 to 32 have their correct answer in the middle position.
        symbolTiles.add(new Card(imageId,altText,textId,extraText,2));

        count++;

        imageId= R.drawable.ub_6_308_2;
        textId = R.string.ub_6_308_2;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,textId,extraText,2));

        count++;

        imageId= R.drawable.ub_6_309;
        textId = R.string.ub_6_309;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,textId,extraText,2));

        count++;

        imageId= R.drawable.ub_6_310;
        textId = R.string.ub_6_310;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,textId,extraText,2));

        count++;

        imageId= R.drawable.ub_6_401_1;
        textId = R.string.ub_6_401_1;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,textId,extraText,2));

        count++;

        imageId= R.drawable.ub_6_401_2;
        textId = R.string.ub_6_401_2;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,textId,extraText,2));

        count++;

        imageId= R.drawable.ub_6_402_1;
        textId = R.string.ub_6_402_1;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,textId,extraText,2));

        count++;

        imageId= R.drawable.ub_6_402_2;
        textId = R.string.ub_6_402_2;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,textId,extraText,2));

        count++;

        imageId= R.drawable.ub_6_402_3;
        textId = R.string.ub_6_402_3;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,textId,extraText,2));

        count++;

        imageId= R.drawable.ub_6_403_1;
        textId = R.string.ub_6_403_1;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,textId,extraText,2));

        count++;

        imageId= R.drawable.ub_6_403_2;
        textId = R.string.ub_6_403_2;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,textId,extraText,2));

        count++;

        imageId= R.drawable.ub_6_403_3;
        textId = R.string.ub_6_403_3;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,textId,extraText,2));

        count++;

        imageId= R.drawable.ub_6_404;
        textId = R.string.ub_6_404;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,textId,extraText,2));

        count++;

        imageId= R.drawable.ub_6_405;
        textId = R.string.ub_6_405;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,textId,extraText,2));

        count++;

        imageId= R.drawable.ub_6_406;
        textId = R.string.ub_6_406;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,textId,extraText,2));

        count++;

        imageId= R.drawable.ub_6_407_1;
        textId = R.string.ub_6_407_1;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,textId,extraText,2));

        count++;

        imageId= R.drawable.ub_6_407_2;
        textId = R.string.ub_6_407_2;
        chooseTexts();
        // For the final 16 cards the matching text is passed last with slot number 3. Across the
        // deck, each of the three slots therefore holds the correct text exactly 16 times.
        symbolTiles.add(new Card(imageId,altText,extraText,textId,3));

        count++;

        imageId= R.drawable.ub_6_408;
        textId = R.string.ub_6_408;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,extraText,textId,3));

        count++;

        imageId= R.drawable.ub_6_409;
        textId = R.string.ub_6_409;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,extraText,textId,3));

        count++;

        imageId= R.drawable.ub_6_502;
        textId = R.string.ub_6_502;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,extraText,textId,3));

        count++;

        imageId= R.drawable.ub_6_504;
        textId = R.string.ub_6_504;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,extraText,textId,3));

        count++;

        imageId= R.drawable.ub_6_505;
        textId = R.string.ub_6_505;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,extraText,textId,3));

        count++;

        imageId= R.drawable.ub_6_506;
        textId = R.string.ub_6_506;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,extraText,textId,3));

        count++;

        imageId= R.drawable.ub_6_507_1;
        textId = R.string.ub_6_507_1;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,extraText,textId,3));

        count++;

        imageId= R.drawable.ub_6_507_2;
        textId = R.string.ub_6_507_2;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,extraText,textId,3));

        count++;

        imageId= R.drawable.ub_6_508;
        textId = R.string.ub_6_508;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,extraText,textId,3));

        count++;

        imageId= R.drawable.ub_6_509;
        textId = R.string.ub_6_509;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,extraText,textId,3));

        count++;

        imageId= R.drawable.ub_6_605;
        textId = R.string.ub_6_605;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,extraText,textId,3));

        count++;

        imageId= R.drawable.ub_6_608;
        textId = R.string.ub_6_608;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,extraText,textId,3));

        count++;

        imageId= R.drawable.ub_6_609;
        textId = R.string.ub_6_609;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,extraText,textId,3));

        count++;

        imageId= R.drawable.ub_6_706;
        textId = R.string.ub_6_706;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,extraText,textId,3));

        count++;

        imageId= R.drawable.ub_6_707;
        textId = R.string.ub_6_707;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,extraText,textId,3));

        count++;

        // Shuffling after all 48 cards are built mixes the three slot groups; without it the deck
        // would give all slot-1 cards first, then slot 2, then slot 3. Collections.shuffle without
        // a Random argument uses its own default source, separate from the Kotlin Random used for
        // distractors.
        Collections.shuffle(symbolTiles);

        return symbolTiles;
    }

    // Picks two distinct alternative texts that both differ from the current text.
    public static void chooseTexts() {
        // Candidates for the first distractor are every pool id except the current textId, which
        // leaves 47 when the 48 ids are distinct.
        ArrayList<Integer> otherIds = new ArrayList<Integer>();
        for (Integer id : stringIds) {
            // textId is an int, so each Integer is unboxed and compared by value, not by
            // reference.
            if (id != textId) {
                otherIds.add(id);
            }
        }
        // CollectionsKt.random throws NoSuchElementException on an empty list, which would only
        // happen if the pool held nothing but textId.
        altText = CollectionsKt.random(otherIds, Random.Default);
        // The second list is rebuilt from the full pool, leaving out both textId and the altText
        // just chosen, so the two distractors never coincide. With 48 ids it holds 46.
        ArrayList<Integer> remainingIds = new ArrayList<Integer>();
        for (Integer id : stringIds) {
            if (id != textId && id != altText) {
                remainingIds.add(id);
            }
        }
        // Example: for textId ub_6_101, if altText came out as ub_6_504, extraText is drawn from
        // the 46 ids other than those two, each equally likely.
        extraText = CollectionsKt.random(remainingIds, Random.Default);
    }
}

/*
 * Builds the quiz deck for balance beam group 1 as 69 Cards. Each Card pairs a symbol drawable
 * with its correct answer string and two wrong answers drawn at random from symbolIds.
 * buildSymbols steps through a fixed list of symbols. For each one it writes drawableId and
 * stringId, calls chooseDistractors to refill firstId and secondId from the current stringId, and
 * increments count. It then copies all four ids into a new Card, together with the number of the
 * slot that holds the correct answer. The fixed list runs in three groups by answer slot and is
 * shuffled before it is returned, and every call draws new distractors.
 */
package app.judging;

import com.elsalor.figjudgingsymbols.R;

import model.Card;

import kotlin.random.Random;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Builds one card per symbol, using the public static fields below as scratch state shared between
 * chooseDistractors() and the Card constructor, so calls must not overlap.
 */
public final class BalanceBeamGroupOneDeck {

    /**
     * Starting values only; buildSymbols() overwrites drawableId and stringId for each card, and
     * chooseDistractors() sets firstId and secondId. After a build they hold the bb_1_718 card's
     * values.
     */
    public static int drawableId = R.drawable.bb_1_101;
    /**
     * Receives the first distractor. It sits in the first answer slot on position-3 and position-2
     * cards, and in the second slot on position-1 cards.
     */
    public static int firstId = R.string.bb_1_101;
    /**
     * Receives the second distractor, drawn after firstId so that the two differ. It fills the
     * second slot on position-3 cards and the third slot otherwise.
     */
    public static int secondId = R.string.bb_1_101;
    /**
     * The answer of the card being built. Besides going into the Card, it is the value that both
     * filters in chooseDistractors leave out.
     */
    public static int stringId = R.string.bb_1_101;

    /**
     * Distractor pool of 69 ids, in the same order as the cards in buildSymbols(). Each card's
     * stringId is excluded from it by value, and at least three distinct ids are needed so both
     * picks have a candidate.
     */
    public static final List<Integer> symbolIds = CollectionsKt.listOf(new Integer[]{
            Integer.valueOf(R.string.bb_1_101),
            Integer.valueOf(R.string.bb_1_102),
            Integer.valueOf(R.string.bb_1_103_1),
            Integer.valueOf(R.string.bb_1_103_2),
            Integer.valueOf(R.string.bb_1_105_1),
            Integer.valueOf(R.string.bb_1_105_2),
            Integer.valueOf(R.string.bb_1_106),
            Integer.valueOf(R.string.bb_1_108_1),
            Integer.valueOf(R.string.bb_1_108_2),
            Integer.valueOf(R.string.bb_1_111),
            Integer.valueOf(R.string.bb_1_114),
            Integer.valueOf(R.string.bb_1_201),
            Integer.valueOf(R.string.bb_1_204),
            Integer.valueOf(R.string.bb_1_207_1),
            Integer.valueOf(R.string.bb_1_207_2),
            Integer.valueOf(R.string.bb_1_208),
            Integer.valueOf(R.string.bb_1_210),
            Integer.valueOf(R.string.bb_1_211),
            Integer.valueOf(R.string.bb_1_213),
            Integer.valueOf(R.string.bb_1_214),
            Integer.valueOf(R.string.bb_1_215_1),
            Integer.valueOf(R.string.bb_1_215_2),
            Integer.valueOf(R.string.bb_1_302),
            Integer.valueOf(R.string.bb_1_303),
            Integer.valueOf(R.string.bb_1_304),
            Integer.valueOf(R.string.bb_1_305_1),
            Integer.valueOf(R.string.bb_1_305_2),
            Integer.valueOf(R.string.bb_1_308),
            Integer.valueOf(R.string.bb_1_309_1),
            Integer.valueOf(R.string.bb_1_309_2),
            Integer.valueOf(R.string.bb_1_309_3),
            Integer.valueOf(R.string.bb_1_310),
            Integer.valueOf(R.string.bb_1_311_1),
            Integer.valueOf(R.string.bb_1_311_2),
            Integer.valueOf(R.string.bb_1_311_3),
            Integer.valueOf(R.string.bb_1_311_4),
            Integer.valueOf(R.string.bb_1_312_1),
            Integer.valueOf(R.string.bb_1_312_2),
            Integer.valueOf(R.string.bb_1_313),
            Integer.valueOf(R.string.bb_1_314_1),
            Integer.valueOf(R.string.bb_1_314_2),
            Integer.valueOf(R.string.bb_1_314_3),
            Integer.valueOf(R.string.bb_1_315),
            Integer.valueOf(R.string.bb_1_317),
            Integer.valueOf(R.string.bb_1_401),
            Integer.valueOf(R.string.bb_1_402),
            Integer.valueOf(R.string.bb_1_403_1),
            Integer.valueOf(R.string.bb_1_403_2),
            Integer.valueOf(R.string.bb_1_405),
            Integer.valueOf(R.string.bb_1_411_1),
            Integer.valueOf(R.string.bb_1_411_2),
            Integer.valueOf(R.string.bb_1_412),
            Integer.valueOf(R.string.bb_1_413),
            Integer.valueOf(R.string.bb_1_414),
            Integer.valueOf(R.string.bb_1_416),
            Integer.valueOf(R.string.bb_1_417_1),
            Integer.valueOf(R.string.bb_1_417_2),
            Integer.valueOf(R.string.bb_1_514),
            Integer.valueOf(R.string.bb_1_516),
            Integer.valueOf(R.string.bb_1_517),
            Integer.valueOf(R.string.bb_1_518),
            Integer.valueOf(R.string.bb_1_609),
            Integer.valueOf(R.string.bb_1_615),
            Integer.valueOf(R.string.bb_1_616),
            Integer.valueOf(R.string.bb_1_618_1),
            Integer.valueOf(R.string.bb_1_618_2),
            Integer.valueOf(R.string.bb_1_619),
            Integer.valueOf(R.string.bb_1_716),
            Integer.valueOf(R.string.bb_1_718)
    });
    /**
     * Counts cards built and is never reset here, so it keeps growing across calls: two builds
     * leave it at 138.
     */
    public static int count = 0;


    /**
     * Returns 69 cards in random order; each build draws fresh distractors for every card.
     */
    public static ArrayList<Card> buildSymbols() {
        // A new typed list per call, so the caller owns the result, and a later build neither
        // reuses nor changes it. Cards go in one at a time in the fixed order below.
        ArrayList<Card> cards = new ArrayList<>();

        // Set drawableId and stringId before chooseDistractors(), which excludes the current
        // stringId; reversing the order would exclude the previous card's symbol instead.
        drawableId = R.drawable.bb_1_101;
        // Shares its suffix with the drawable; this pair of ids is what ties the image to its
        // answer.
        stringId = R.string.bb_1_101;
        // Refills firstId and secondId for this card. The Card below must be built before the next
        // call replaces them.
        chooseDistractors();
        // Counted before the Card is built; if count was 0 when the build began, it is 1 here.
        count++;
        // For this first group of 22 cards, stringId is the third of the three string ids, and the
        // last argument is 3 to match.
        Card card = new Card(drawableId, firstId, secondId, stringId, 3);
        // Adds the card in the fixed order; the shuffle at the end is the only reordering.
        cards.add(card);

        // Every block repeats the same four steps in the same order; the drawable id and string id
        // share one suffix.
        drawableId = R.drawable.bb_1_102;
        // Here the shared suffix is 102, so this card's answer is the second entry of symbolIds.
        stringId = R.string.bb_1_102;
        // stringId already holds bb_1_102 from the line above, so this card's pools leave out
        // bb_1_102 and not the previous card's bb_1_101. bb_1_101 may now be drawn as a
        // distractor.
        chooseDistractors();
        count++;
        // Position 3 again: the argument order firstId, secondId, stringId puts the answer last,
        // and the order and the position must change together.
        card = new Card(drawableId, firstId, secondId, stringId, 3);
        cards.add(card);

        // Ids with _1 and _2 suffixes are separate entries, each with its own drawable and answer,
        // so each can be drawn as a distractor for the other.
        drawableId = R.drawable.bb_1_103_1;
        stringId = R.string.bb_1_103_1;
        chooseDistractors();
        count++;
        card = new Card(drawableId, firstId, secondId, stringId, 3);
        cards.add(card);

        drawableId = R.drawable.bb_1_103_2;
        stringId = R.string.bb_1_103_2;
        chooseDistractors();
        count++;
        card = new Card(drawableId, firstId, secondId, stringId, 3);
        cards.add(card);

        drawableId = R.drawable.bb_1_105_1;
        stringId = R.string.bb_1_105_1;
        chooseDistractors();
        count++;
        card = new Card(drawableId, firstId, secondId, stringId, 3);
        cards.add(card);

        drawableId = R.drawable.bb_1_105_2;
        stringId = R.string.bb_1_105_2;
        chooseDistractors();
        count++;
        card = new Card(drawableId, firstId, secondId, stringId, 3);
        cards.add(card);

        drawableId = R.drawable.bb_1_106;
        stringId = R.string.bb_1_106;
        chooseDistractors();
        count++;
        card = new Card(drawableId, firstId, secondId, stringId, 3);
        cards.add(card);

        drawableId = R.drawable.bb_1_108_1;
        stringId = R.string.bb_1_108_1;
        chooseDistractors();
        count++;
        card = new Card(drawableId, firstId, secondId, stringId, 3);
        cards.add(card);

        drawableId = R.drawable.bb_1_108_2;
        stringId = R.string.bb_1_108_2;
        chooseDistractors();
        count++;
        card = new Card(drawableId, firstId, secondId, stringId, 3);
        cards.add(card);

        drawableId = R.drawable.bb_1_111;
        stringId = R.string.bb_1_111;
        chooseDistractors();
        count++;
        card = new Card(drawableId, firstId, secondId, stringId, 3);
        cards.add(card);

        drawableId = R.drawable.bb_1_114;
        stringId = R.string.bb_1_114;
        chooseDistractors();
        count++;
        card = new Card(drawableId, firstId, secondId, stringId, 3);
        // Card 11; count is 11 here if it was 0 when the build began.
        cards.add(card);

        drawableId = R.drawable.bb_1_201;
        stringId = R.string.bb_1_201;
        chooseDistractors();
        count++;
        card = new Card(drawableId, firstId, secondId, stringId, 3);
        cards.add(card);

        drawableId = R.drawable.bb_1_204;
        stringId = R.string.bb_1_204;
        chooseDistractors();
        count++;
        card = new Card(drawableId, firstId, secondId, stringId, 3);
        cards.add(card);

        drawableId = R.drawable.bb_1_207_1;
        stringId = R.string.bb_1_207_1;
        chooseDistractors();
        count++;
        card = new Card(drawableId, firstId, secondId, stringId, 3);
        cards.add(card);

        drawableId = R.drawable.bb_1_207_2;
        stringId = R.string.bb_1_207_2;
        chooseDistractors();
        count++;
        card = new Card(drawableId, firstId, secondId, stringId, 3);
        cards.add(card);

        drawableId = R.drawable.bb_1_208;
        stringId = R.string.bb_1_208;
        chooseDistractors();
        count++;
        card = new Card(drawableId, firstId, secondId, stringId, 3);
        cards.add(card);

        drawableId = R.drawable.bb_1_210;
        stringId = R.string.bb_1_210;
        chooseDistractors();
        count++;
        card = new Card(drawableId, firstId, secondId, stringId, 3);
        cards.add(card);

        drawableId = R.drawable.bb_1_211;
        stringId = R.string.bb_1_211;
        chooseDistractors();
        count++;
        card = new Card(drawableId, firstId, secondId, stringId, 3);
        cards.add(card);

        drawableId = R.drawable.bb_1_213;
        stringId = R.string.bb_1_213;
        chooseDistractors();
        count++;
        card = new Card(drawableId, firstId, secondId, stringId, 3);
        cards.add(card);

        drawableId = R.drawable.bb_1_214;
        stringId = R.string.bb_1_214;
        chooseDistractors();
        count++;
        card = new Card(drawableId, firstId, secondId, stringId, 3);
        cards.add(card);

        drawableId = R.drawable.bb_1_215_1;
        stringId = R.string.bb_1_215_1;
        chooseDistractors();
        count++;
        card = new Card(drawableId, firstId, secondId, stringId, 3);
        cards.add(card);

        drawableId = R.drawable.bb_1_215_2;
        stringId = R.string.bb_1_215_2;
        chooseDistractors();
        count++;
        card = new Card(drawableId, firstId, secondId, stringId, 3);
        // Card 22 ends the answer-last group; on a build from 0, count is 22 here.
        cards.add(card);

        drawableId = R.drawable.bb_1_302;
        // bb_1_302 is entry 23 of symbolIds, which matches its place as card 23 in this fixed
        // order.
        stringId = R.string.bb_1_302;
        chooseDistractors();
        count++;
        // From here, 24 cards put stringId first, with the last argument 1.
        card = new Card(drawableId, stringId, firstId, secondId, 1);
        cards.add(card);

        drawableId = R.drawable.bb_1_303;
        stringId = R.string.bb_1_303;
        // Example: for bb_1_303, the first pool holds every id except bb_1_303. If firstId comes
        // out as bb_1_111, the second pool also lacks bb_1_111.
        chooseDistractors();
        count++;
        // First-slot layout: stringId leads and the two distractors follow in draw order; position
        // 1 must stay with that order.
        card = new Card(drawableId, stringId, firstId, secondId, 1);
        cards.add(card);

        drawableId = R.drawable.bb_1_304;
        stringId = R.string.bb_1_304;
        chooseDistractors();
        count++;
        card = new Card(drawableId, stringId, firstId, secondId, 1);
        cards.add(card);

        drawableId = R.drawable.bb_1_305_1;
        stringId = R.string.bb_1_305_1;
        chooseDistractors();
        count++;
        card = new Card(drawableId, stringId, firstId, secondId, 1);
        cards.add(card);

        drawableId = R.drawable.bb_1_305_2;
        stringId = R.string.bb_1_305_2;
        chooseDistractors();
        count++;
        card = new Card(drawableId, stringId, firstId, secondId, 1);
        cards.add(card);

        drawableId = R.drawable.bb_1_308;
        stringId = R.string.bb_1_308;
        chooseDistractors();
        count++;
        card = new Card(drawableId, stringId, firstId, secondId, 1);
        cards.add(card);

        drawableId = R.drawable.bb_1_309_1;
        stringId = R.string.bb_1_309_1;
        chooseDistractors();
        count++;
        card = new Card(drawableId, stringId, firstId, secondId, 1);
        cards.add(card);

        drawableId = R.drawable.bb_1_309_2;
        stringId = R.string.bb_1_309_2;
        chooseDistractors();
        count++;
        card = new Card(drawableId, stringId, firstId, secondId, 1);
        cards.add(card);

        drawableId = R.drawable.bb_1_309_3;
        stringId = R.string.bb_1_309_3;
        chooseDistractors();
        count++;
        card = new Card(drawableId, stringId, firstId, secondId, 1);
        cards.add(card);

        drawableId = R.drawable.bb_1_310;
        stringId = R.string.bb_1_310;
        chooseDistractors();
        count++;
        card = new Card(drawableId, stringId, firstId, secondId, 1);
        // Card 32, the tenth of the 24 answer-first cards.
        cards.add(card);

        drawableId = R.drawable.bb_1_311_1;
        stringId = R.string.bb_1_311_1;
        chooseDistractors();
        count++;
        // bb_1_311 has four numbered entries, 311_1 to 311_4. Each is a separate card with its own
        // answer, and any of them can be drawn as a distractor for the others.
        card = new Card(drawableId, stringId, firstId, secondId, 1);
        cards.add(card);

        drawableId = R.drawable.bb_1_311_2;
        stringId = R.string.bb_1_311_2;
        chooseDistractors();
        count++;
        card = new Card(drawableId, stringId, firstId, secondId, 1);
        cards.add(card);

        drawableId = R.drawable.bb_1_311_3;
        stringId = R.string.bb_1_311_3;
        chooseDistractors();
        count++;
        card = new Card(drawableId, stringId, firstId, secondId, 1);
        cards.add(card);

        drawableId = R.drawable.bb_1_311_4;
        stringId = R.string.bb_1_311_4;
        chooseDistractors();
        count++;
        card = new Card(drawableId, stringId, firstId, secondId, 1);
        cards.add(card);

        drawableId = R.drawable.bb_1_312_1;
        stringId = R.string.bb_1_312_1;
        chooseDistractors();
        count++;
        card = new Card(drawableId, stringId, firstId, secondId, 1);
        cards.add(card);

        drawableId = R.drawable.bb_1_312_2;
        stringId = R.string.bb_1_312_2;
        chooseDistractors();
        count++;
        card = new Card(drawableId, stringId, firstId, secondId, 1);
        cards.add(card);

        drawableId = R.drawable.bb_1_313;
        stringId = R.string.bb_1_313;
        chooseDistractors();
        count++;
        card = new Card(drawableId, stringId, firstId, secondId, 1);
        cards.add(card);

        drawableId = R.drawable.bb_1_314_1;
        stringId = R.string.bb_1_314_1;
        chooseDistractors();
        count++;
        card = new Card(drawableId, stringId, firstId, secondId, 1);
        cards.add(card);

        drawableId = R.drawable.bb_1_314_2;
        stringId = R.string.bb_1_314_2;
        chooseDistractors();
        count++;
        card = new Card(drawableId, stringId, firstId, secondId, 1);
        cards.add(card);

        drawableId = R.drawable.bb_1_314_3;
        stringId = R.string.bb_1_314_3;
        chooseDistractors();
        count++;
        card = new Card(drawableId, stringId, firstId, secondId, 1);
        cards.add(card);

        drawableId = R.drawable.bb_1_315;
        stringId = R.string.bb_1_315;
        chooseDistractors();
        count++;
        card = new Card(drawableId, stringId, firstId, secondId, 1);
        cards.add(card);

        drawableId = R.drawable.bb_1_317;
        stringId = R.string.bb_1_317;
        chooseDistractors();
        count++;
        card = new Card(drawableId, stringId, firstId, secondId, 1);
        cards.add(card);

        drawableId = R.drawable.bb_1_401;
        stringId = R.string.bb_1_401;
        chooseDistractors();
        count++;
        card = new Card(drawableId, stringId, firstId, secondId, 1);
        cards.add(card);

        drawableId = R.drawable.bb_1_402;
        stringId = R.string.bb_1_402;
        chooseDistractors();
        count++;
        // Card 46 closes the answer-first group, with 22 + 24 cards built so far.
        card = new Card(drawableId, stringId, firstId, secondId, 1);
        cards.add(card);

        drawableId = R.drawable.bb_1_403_1;
        stringId = R.string.bb_1_403_1;
        chooseDistractors();
        count++;
        // The remaining 23 cards put stringId second, with the last argument 2.
        card = new Card(drawableId, firstId, stringId, secondId, 2);
        cards.add(card);

        drawableId = R.drawable.bb_1_403_2;
        stringId = R.string.bb_1_403_2;
        chooseDistractors();
        count++;
        // Middle-slot layout: firstId, stringId, secondId goes with position 2. Changing either
        // the order or the position alone would mark a wrong answer as correct.
        card = new Card(drawableId, firstId, stringId, secondId, 2);
        cards.add(card);

        drawableId = R.drawable.bb_1_405;
        stringId = R.string.bb_1_405;
        chooseDistractors();
        count++;
        card = new Card(drawableId, firstId, stringId, secondId, 2);
        cards.add(card);

        drawableId = R.drawable.bb_1_411_1;
        stringId = R.string.bb_1_411_1;
        chooseDistractors();
        count++;
        card = new Card(drawableId, firstId, stringId, secondId, 2);
        cards.add(card);

        drawableId = R.drawable.bb_1_411_2;
        stringId = R.string.bb_1_411_2;
        chooseDistractors();
        count++;
        card = new Card(drawableId, firstId, stringId, secondId, 2);
        cards.add(card);

        drawableId = R.drawable.bb_1_412;
        stringId = R.string.bb_1_412;
        chooseDistractors();
        count++;
        card = new Card(drawableId, firstId, stringId, secondId, 2);
        cards.add(card);

        drawableId = R.drawable.bb_1_413;
        stringId = R.string.bb_1_413;
        chooseDistractors();
        count++;
        card = new Card(drawableId, firstId, stringId, secondId, 2);
        cards.add(card);

        drawableId = R.drawable.bb_1_414;
        stringId = R.string.bb_1_414;
        chooseDistractors();
        count++;
        card = new Card(drawableId, firstId, stringId, secondId, 2);
        cards.add(card);

        drawableId = R.drawable.bb_1_416;
        stringId = R.string.bb_1_416;
        chooseDistractors();
        count++;
        card = new Card(drawableId, firstId, stringId, secondId, 2);
        cards.add(card);

        drawableId = R.drawable.bb_1_417_1;
        stringId = R.string.bb_1_417_1;
        chooseDistractors();
        count++;
        card = new Card(drawableId, firstId, stringId, secondId, 2);
        cards.add(card);

        drawableId = R.drawable.bb_1_417_2;
        stringId = R.string.bb_1_417_2;
        chooseDistractors();
        count++;
        card = new Card(drawableId, firstId, stringId, secondId, 2);
        cards.add(card);

        drawableId = R.drawable.bb_1_514;
        stringId = R.string.bb_1_514;
        chooseDistractors();
        count++;
        card = new Card(drawableId, firstId, stringId, secondId, 2);
        cards.add(card);

        drawableId = R.drawable.bb_1_516;
        stringId = R.string.bb_1_516;
        chooseDistractors();
        count++;
        card = new Card(drawableId, firstId, stringId, secondId, 2);
        cards.add(card);

        drawableId = R.drawable.bb_1_517;
        stringId = R.string.bb_1_517;
        chooseDistractors();
        count++;
        card = new Card(drawableId, firstId, stringId, secondId, 2);
        cards.add(card);

        drawableId = R.drawable.bb_1_518;
        stringId = R.string.bb_1_518;
        chooseDistractors();
        count++;
        card = new Card(drawableId, firstId, stringId, secondId, 2);
        cards.add(card);

        drawableId = R.drawable.bb_1_609;
        stringId = R.string.bb_1_609;
        chooseDistractors();
        count++;
        card = new Card(drawableId, firstId, stringId, secondId, 2);
        cards.add(card);

        drawableId = R.drawable.bb_1_615;
        stringId = R.string.bb_1_615;
        chooseDistractors();
        count++;
        card = new Card(drawableId, firstId, stringId, secondId, 2);
        cards.add(card);

        drawableId = R.drawable.bb_1_616;
        stringId = R.string.bb_1_616;
        chooseDistractors();
        count++;
        card = new Card(drawableId, firstId, stringId, secondId, 2);
        cards.add(card);

        drawableId = R.drawable.bb_1_618_1;
        stringId = R.string.bb_1_618_1;
        chooseDistractors();
        count++;
        card = new Card(drawableId, firstId, stringId, secondId, 2);
        cards.add(card);

        drawableId = R.drawable.bb_1_618_2;
        stringId = R.string.bb_1_618_2;
        chooseDistractors();
        count++;
        card = new Card(drawableId, firstId, stringId, secondId, 2);
        cards.add(card);

        drawableId = R.drawable.bb_1_619;
        stringId = R.string.bb_1_619;
        chooseDistractors();
        count++;
        card = new Card(drawableId, firstId, stringId, secondId, 2);
        cards.add(card);

        drawableId = R.drawable.bb_1_716;
        stringId = R.string.bb_1_716;
        chooseDistractors();
        count++;
        card = new Card(drawableId, firstId, stringId, secondId, 2);
        cards.add(card);

        drawableId = R.drawable.bb_1_718;
        stringId = R.string.bb_1_718;
        chooseDistractors();
        count++;
        // Card 69, the last, since 22 + 24 + 23 = 69; count is 69 here if it was 0 when the build
        // began.
        card = new Card(drawableId, firstId, stringId, secondId, 2);
        cards.add(card);


        // Shuffling mixes the three position groups, so callers get no stable order.
        Collections.shuffle(cards);
        // Collections.shuffle uses its default random source, so two builds differ in card order
        // as well as in distractors.
        return cards;

    }

    //随机选出两个互不相同、且与当前符号不同的符号
    public static void chooseDistractors() {
        // Reads stringId and writes firstId and secondId, so stringId must be set first. With 69
        // ids, firstId comes from 68 candidates and secondId from 67.
        Iterable all = symbolIds;
        // First filtered copy; entries go in as the same boxed Integers, in symbolIds order.
        Collection vs = new ArrayList();
        // Walks all 69 entries one by one. Each call scans symbolIds twice, so one build makes 138
        // passes over the list.
        Iterator iterator = all.iterator();
        // The loop only collects; picking happens once the iterator is exhausted, and then the
        // method returns.
        while (true) {
            boolean hasNext = iterator.hasNext();
            Object element;
            if (hasNext) {
                // Each entry is a boxed Integer; the test below unboxes it to compare it with the
                // int field.
                element = iterator.next();
                // Filters by value, so duplicate ids in the list are all removed together; if
                // stringId is absent, every id stays a candidate.
                if ((((Number) element).intValue() != stringId ? RESULT_TRUE : RESULT_FALSE) != 0) {
                    // Keeps the entries in list order, which does not matter to the uniform pick
                    // that follows. If no entry survives, that pick throws NoSuchElementException,
                    // as CollectionsKt.random does on an empty collection.
                    vs.add(element);
                }
            } else {
                // CollectionsKt.random receives the filtered copy, never symbolIds itself.
                firstId = ((Number) CollectionsKt.random(vs, Random.Default)).intValue();

                // The second pass starts again from the full symbolIds rather than from vs, so
                // stringId has to be tested once more below.
                Iterable all2 = symbolIds;
                // Second filtered copy, separate from vs, so this pass leaves the first pool
                // unchanged.
                Collection vs2 = new ArrayList();
                for (Object element2 : all2) {
                    // Unboxed once for the two comparisons.
                    int intValue = ((Number) element2).intValue();
                    // Also excludes firstId, so secondId is drawn from ids other than both
                    // stringId and firstId.
                    if ((intValue != stringId && intValue != firstId ? RESULT_TRUE : RESULT_FALSE) != 0) {
                        vs2.add(element2);
                    }
                }
                // Both picks read the current stringId, so the pair belongs to the card about to
                // be built.
                secondId = ((Number) CollectionsKt.random(vs2, Random.Default)).intValue();
                // Returns with both picks stored in the static fields; nothing is handed back
                // directly.
                return;
            }
        }
    }

    /**
     * Only used to turn the filter test into a number: 1 keeps the element, 0 drops it.
     */
    private static final int RESULT_TRUE = 1;
    /**
     * A nonzero RESULT_TRUE and a zero RESULT_FALSE are what make the != 0 tests keep exactly the
     * elements that pass.
     */
    private static final int RESULT_FALSE = 0;
}

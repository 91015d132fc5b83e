/*
 * Builds the quiz tiles for a second symbol set. createItems pairs each of 31 drawables with its
 * matching string plus two other strings chosen at random from ids, then shuffles the tiles. One
 * tile at a time flows through static fields: createItems sets imageId and textId,
 * chooseWrongAnswers uses textId to choose wrongTextId and otherWrongTextId, and the Card is built
 * from all four before the next tile overwrites them. The correct text is placed first on 10
 * tiles, second on the next 10 and third on the final 11.
 */
package app.judging;

import kotlin.collections.CollectionsKt;
import com.elsalor.figjudgingsymbols.R;
import kotlin.random.Random;
import model.Card;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Everything here is static, so all callers share the working fields and the running count.
 */
public final class JudgingSymbolsSetFour {

    /**
     * Increases once per tile with no reset here, so each createItems call adds 31: the first call
     * leaves 31, the second 62.
     */
    public static int count;
    /**
     * Source of wrong answers. It holds the same 31 strings used as correct texts, so distractors
     * always come from this set's own texts.
     */
    public static final List<Integer> ids = CollectionsKt.listOf(new Integer[]{R.string.ub_4_101, R.string.ub_4_103, R.string.ub_4_104, R.string.ub_4_106, R.string.ub_4_107, R.string.ub_4_201, R.string.ub_4_205, R.string.ub_4_208, R.string.ub_4_301, R.string.ub_4_302, R.string.ub_4_304, R.string.ub_4_305, R.string.ub_4_308, R.string.ub_4_401, R.string.ub_4_402, R.string.ub_4_403, R.string.ub_4_404, R.string.ub_4_405, R.string.ub_4_406, R.string.ub_4_407, R.string.ub_4_502, R.string.ub_4_503, R.string.ub_4_504, R.string.ub_4_505, R.string.ub_4_506, R.string.ub_4_507, R.string.ub_4_508_1, R.string.ub_4_508_2, R.string.ub_4_602_1, R.string.ub_4_602_2, R.string.ub_4_608});
    /**
     * Both wrong-answer fields start equal to textId and only change once chooseWrongAnswers runs.
     */
    public static int wrongTextId = R.string.ub_4_101;
    public static int otherWrongTextId = R.string.ub_4_101;
    /**
     * These hold the tile currently being built. Once createItems finishes, they keep the last
     * tile's values, ub_4_608.
     */
    public static int imageId = R.drawable.ub_4_101;
    public static int textId = R.string.ub_4_101;

    // The last argument of each tile is the position (1-3) of the correct text among the three answers.
    public static ArrayList<Card> createItems() {
        ArrayList<Card> items = new ArrayList();
        // textId has to be assigned before chooseWrongAnswers, which excludes the current textId.
        // Reversing the order would exclude the previous tile's text and could list this tile's
        // own text as a wrong answer.
        imageId = R.drawable.ub_4_101;
        textId = R.string.ub_4_101;
        chooseWrongAnswers();
        count++;
        // Correct text first, then the two picks, with position 1 to match.
        items.add(new Card(imageId, textId, wrongTextId, otherWrongTextId, 1));
        imageId = R.drawable.ub_4_103;
        textId = R.string.ub_4_103;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, textId, wrongTextId, otherWrongTextId, 1));
        imageId = R.drawable.ub_4_104;
        textId = R.string.ub_4_104;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, textId, wrongTextId, otherWrongTextId, 1));
        imageId = R.drawable.ub_4_106;
        textId = R.string.ub_4_106;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, textId, wrongTextId, otherWrongTextId, 1));
        imageId = R.drawable.ub_4_107;
        textId = R.string.ub_4_107;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, textId, wrongTextId, otherWrongTextId, 1));

        imageId = R.drawable.ub_4_201;
        textId = R.string.ub_4_201;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, textId, wrongTextId, otherWrongTextId, 1));
        imageId = R.drawable.ub_4_205;
        textId = R.string.ub_4_205;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, textId, wrongTextId, otherWrongTextId, 1));
        imageId = R.drawable.ub_4_208;
        textId = R.string.ub_4_208;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, textId, wrongTextId, otherWrongTextId, 1));

        imageId = R.drawable.ub_4_301;
        textId = R.string.ub_4_301;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, textId, wrongTextId, otherWrongTextId, 1));
        imageId = R.drawable.ub_4_302;
        textId = R.string.ub_4_302;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, textId, wrongTextId, otherWrongTextId, 1));
        imageId = R.drawable.ub_4_304;
        textId = R.string.ub_4_304;
        chooseWrongAnswers();
        count++;
        // Starting here, the correct text goes in the middle slot and the position argument is 2.
        items.add(new Card(imageId, wrongTextId, textId, otherWrongTextId, 2));
        imageId = R.drawable.ub_4_305;
        textId = R.string.ub_4_305;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, wrongTextId, textId, otherWrongTextId, 2));
        imageId = R.drawable.ub_4_308;
        textId = R.string.ub_4_308;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, wrongTextId, textId, otherWrongTextId, 2));

        imageId = R.drawable.ub_4_401;
        textId = R.string.ub_4_401;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, wrongTextId, textId, otherWrongTextId, 2));
        imageId = R.drawable.ub_4_402;
        textId = R.string.ub_4_402;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, wrongTextId, textId, otherWrongTextId, 2));
        imageId = R.drawable.ub_4_403;
        textId = R.string.ub_4_403;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, wrongTextId, textId, otherWrongTextId, 2));
        imageId = R.drawable.ub_4_404;
        textId = R.string.ub_4_404;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, wrongTextId, textId, otherWrongTextId, 2));
        imageId = R.drawable.ub_4_405;
        textId = R.string.ub_4_405;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, wrongTextId, textId, otherWrongTextId, 2));
        imageId = R.drawable.ub_4_406;
        textId = R.string.ub_4_406;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, wrongTextId, textId, otherWrongTextId, 2));
        imageId = R.drawable.ub_4_407;
        textId = R.string.ub_4_407;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, wrongTextId, textId, otherWrongTextId, 2));
        imageId = R.drawable.ub_4_502;
        textId = R.string.ub_4_502;
        chooseWrongAnswers();
        count++;
        // Starting here, textId is the third text and the position is 3. For example, picks
        // ub_4_101 and ub_4_407 give the slots ub_4_101, ub_4_407, ub_4_502.
        items.add(new Card(imageId, wrongTextId, otherWrongTextId, textId, 3));
        imageId = R.drawable.ub_4_503;
        textId = R.string.ub_4_503;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, wrongTextId, otherWrongTextId, textId, 3));
        imageId = R.drawable.ub_4_504;
        textId = R.string.ub_4_504;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, wrongTextId, otherWrongTextId, textId, 3));
        imageId = R.drawable.ub_4_505;
        textId = R.string.ub_4_505;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, wrongTextId, otherWrongTextId, textId, 3));
        imageId = R.drawable.ub_4_506;
        textId = R.string.ub_4_506;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, wrongTextId, otherWrongTextId, textId, 3));
        imageId = R.drawable.ub_4_507;
        textId = R.string.ub_4_507;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, wrongTextId, otherWrongTextId, textId, 3));
        imageId = R.drawable.ub_4_508_1;
        textId = R.string.ub_4_508_1;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, wrongTextId, otherWrongTextId, textId, 3));
        imageId = R.drawable.ub_4_508_2;
        textId = R.string.ub_4_508_2;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, wrongTextId, otherWrongTextId, textId, 3));
        imageId = R.drawable.ub_4_602_1;
        textId = R.string.ub_4_602_1;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, wrongTextId, otherWrongTextId, textId, 3));
        imageId = R.drawable.ub_4_602_2;
        textId = R.string.ub_4_602_2;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, wrongTextId, otherWrongTextId, textId, 3));
        imageId = R.drawable.ub_4_608;
        textId = R.string.ub_4_608;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, wrongTextId, otherWrongTextId, textId, 3));

        // Collections.shuffle uses its own random source, not Random.Default, so fixing
        // that source does not fix the tile order.
        Collections.shuffle(items);
        // The shuffle reorders whole tiles only. The answer order and position inside each tile
        // stay as built.
        return items;
    }

    // Picks two different random texts from ids that are not the current textId.
    public static void chooseWrongAnswers() {
        // The first pass keeps every id not equal to textId. With textId appearing once among the
        // 31 entries, 30 remain.
        Iterable<Integer> candidates = ids;
        ArrayList<Integer> withoutText = new ArrayList<>();
        Iterator<Integer> iterator = candidates.iterator();
        while (iterator.hasNext()) {
            Integer id = iterator.next();
            if (id.intValue() != textId) {
                withoutText.add(id);
            }
        }

        // One element is drawn uniformly using Random.Default. Kotlin's random throws on an empty
        // list, which cannot occur while ids has a value other than textId.
        wrongTextId = CollectionsKt.random(withoutText, Random.Default).intValue();
        Iterable<Integer> otherCandidates = ids;
        // The second pass also removes the first pick, leaving 29 entries here. Since filtering is
        // by value, the three texts on a tile are always distinct.
        ArrayList<Integer> withoutTextAndWrong = new ArrayList<>();
        for (Integer id : otherCandidates) {
            int value = id.intValue();
            if (value != textId && value != wrongTextId) {
                withoutTextAndWrong.add(id);
            }
        }

        // The picks are stored in static fields instead of being returned, so they must be read
        // before the next call overwrites them.
        otherWrongTextId = CollectionsKt.random(withoutTextAndWrong, Random.Default).intValue();
    }
}

/*
 * Holds the balance beam group 2 symbol pool and the per-card scratch fields, and picks two random
 * wrong answers for whatever symbol stringId holds. chooseDistractors filters symbolIds into a new
 * list without stringId and draws firstId from it. It then filters the full pool again, this time
 * without stringId or firstId, and draws secondId. The results stay in static fields for the
 * caller to read right after the call, before the next symbol overwrites them.
 */
package app.judging;

import com.elsalor.figjudgingsymbols.R;

import kotlin.random.Random;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Same distractor logic as BalanceBeamGroupOneDeck, over its own 41-id pool and fields; the two
 * classes share no state.
 * The cards themselves are built from these fields in ActivityQuize's balance beam group 2 branch.
 */
public final class BalanceBeamGroupTwoDeck {

    /**
     * stringId must hold the current symbol before chooseDistractors() is called; that call sets
     * firstId and secondId.
     */
    public static int drawableId = R.drawable.bb_2_101;
    /**
     * firstId and secondId start equal to stringId, so all three fields hold the same id until
     * chooseDistractors runs for the first time.
     */
    public static int firstId = R.string.bb_2_101;
    public static int secondId = R.string.bb_2_101;
    public static int stringId = R.string.bb_2_101;

    /**
     * 41 ids; at least three distinct ones are needed so both picks have a candidate, e.g. 40
     * candidates for firstId, then 39 for secondId.
     */
    public static final List<Integer> symbolIds = CollectionsKt.listOf(new Integer[]{
            Integer.valueOf(R.string.bb_2_101),
            Integer.valueOf(R.string.bb_2_105),
            Integer.valueOf(R.string.bb_2_107),
            Integer.valueOf(R.string.bb_2_108),
            Integer.valueOf(R.string.bb_2_110_1),
            Integer.valueOf(R.string.bb_2_110_2),
            Integer.valueOf(R.string.bb_2_112),
            Integer.valueOf(R.string.bb_2_202),
            Integer.valueOf(R.string.bb_2_203),
            Integer.valueOf(R.string.bb_2_204),
            Integer.valueOf(R.string.bb_2_206),
            Integer.valueOf(R.string.bb_2_207),
            Integer.valueOf(R.string.bb_2_208),
            Integer.valueOf(R.string.bb_2_209_1),
            Integer.valueOf(R.string.bb_2_209_2),
            Integer.valueOf(R.string.bb_2_210),
            Integer.valueOf(R.string.bb_2_211),
            Integer.valueOf(R.string.bb_2_212),
            Integer.valueOf(R.string.bb_2_301),
            Integer.valueOf(R.string.bb_2_302),
            Integer.valueOf(R.string.bb_2_303),
            Integer.valueOf(R.string.bb_2_305),
            Integer.valueOf(R.string.bb_2_306),
            Integer.valueOf(R.string.bb_2_308),
            Integer.valueOf(R.string.bb_2_310),
            Integer.valueOf(R.string.bb_2_311),
            Integer.valueOf(R.string.bb_2_402),
            Integer.valueOf(R.string.bb_2_403),
            Integer.valueOf(R.string.bb_2_404),
            Integer.valueOf(R.string.bb_2_405),
            Integer.valueOf(R.string.bb_2_407),
            Integer.valueOf(R.string.bb_2_408_1),
            Integer.valueOf(R.string.bb_2_408_2),
            Integer.valueOf(R.string.bb_2_408_3),
            Integer.valueOf(R.string.bb_2_409),
            Integer.valueOf(R.string.bb_2_411),
            Integer.valueOf(R.string.bb_2_412),
            Integer.valueOf(R.string.bb_2_504),
            Integer.valueOf(R.string.bb_2_505),
            Integer.valueOf(R.string.bb_2_506),
            Integer.valueOf(R.string.bb_2_512)
    });
    /**
     * Starts at 0; nothing in this class changes it.
     */
    public static int count = 0;

    //随机选出两个互不相同、且与当前符号不同的符号
    public static void chooseDistractors() {
        // Reads only stringId; both results go to the static fields, so calls must not overlap.
        Iterable all = symbolIds;
        // Candidates go into a fresh list, so symbolIds is only read.
        Collection vs = new ArrayList();
        Iterator iterator = all.iterator();
        // The loop exits only through the return below. It collects candidates while elements
        // remain, and the else branch runs once, after the iterator is exhausted.
        while (true) {
            boolean hasNext = iterator.hasNext();
            Object element;
            if (hasNext) {
                element = iterator.next();
                // Excludes by value, so every copy of stringId is dropped.
                if ((((Number) element).intValue() != stringId ? RESULT_TRUE : RESULT_FALSE) != 0) {
                    vs.add(element);
                }
            } else {
                // Uniform pick from the 40 candidates. Kotlin random throws NoSuchElementException
                // if vs is empty, which happens when the pool holds nothing but stringId.
                firstId = ((Number) CollectionsKt.random(vs, Random.Default)).intValue();

                Iterable all2 = symbolIds;
                // Filters the full symbolIds again rather than reusing vs, so one pass applies
                // both exclusions.
                Collection vs2 = new ArrayList();
                for (Object element2 : all2) {
                    int intValue = ((Number) element2).intValue();
                    // Also excludes firstId, so the two distractors are drawn as a distinct pair.
                    if ((intValue != stringId && intValue != firstId ? RESULT_TRUE : RESULT_FALSE) != 0) {
                        vs2.add(element2);
                    }
                }
                // Drawn from 39 ids. With firstId excluded, the pair never repeats an id and never
                // matches stringId.
                secondId = ((Number) CollectionsKt.random(vs2, Random.Default)).intValue();
                return;
            }
        }
    }

    /**
     * These constants turn each test into 1 or 0, which is then compared with 0. The outcome is
     * the same as testing the boolean directly.
     */
    private static final int RESULT_TRUE = 1;
    private static final int RESULT_FALSE = 0;
}

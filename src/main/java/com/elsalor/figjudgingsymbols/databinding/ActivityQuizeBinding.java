/*
 * Holds typed references to every view of the quiz screen so callers skip repeated id lookups.
 * inflate builds the view tree with no parent and hands its root to bind, which resolves each id
 * beneath that root, binds the two toolbar includes through their own binding classes, and only
 * then casts the root to LinearLayout. A binding never changes once built, and the caller must
 * still attach getRoot() to a window or parent itself.
 */
package com.elsalor.figjudgingsymbols.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.elsalor.figjudgingsymbols.R;

import databinding.QuizeTitleBarBinding;
import databinding.QuizeToolbarBinding;
import databinding.RequiredViews;

/**
 * View binding of layout/activity_quize.xml, the quiz screen.
 */
public final class ActivityQuizeBinding {
    /**
     * Same object bind received as its argument, kept as a LinearLayout and returned by getRoot.
     */
    private final LinearLayout rootView;

    public final Button btQuizeSubmit;
    public final ImageView ivQuestion;
    public final ProgressBar quizeProgress;
    public final ScrollView svScrollAnsvers;
    public final QuizeTitleBarBinding toolBarId;
    public final QuizeToolbarBinding toolBarIdGr;
    public final TextView tvProgress;
    public final TextView tvQuizeAnswer1;
    public final TextView tvQuizeAnswer2;
    public final TextView tvQuizeAnswer3;

    private ActivityQuizeBinding(LinearLayout rootView, Button btQuizeSubmit, ImageView ivQuestion,
            ProgressBar quizeProgress, ScrollView svScrollAnsvers, QuizeTitleBarBinding toolBarId,
            QuizeToolbarBinding toolBarIdGr, TextView tvProgress, TextView tvQuizeAnswer1,
            TextView tvQuizeAnswer2, TextView tvQuizeAnswer3) {
        this.rootView = rootView;
        this.btQuizeSubmit = btQuizeSubmit;
        this.ivQuestion = ivQuestion;
        this.quizeProgress = quizeProgress;
        this.svScrollAnsvers = svScrollAnsvers;
        this.toolBarId = toolBarId;
        this.toolBarIdGr = toolBarIdGr;
        this.tvProgress = tvProgress;
        this.tvQuizeAnswer1 = tvQuizeAnswer1;
        this.tvQuizeAnswer2 = tvQuizeAnswer2;
        this.tvQuizeAnswer3 = tvQuizeAnswer3;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityQuizeBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false the tree stays detached, and the root's
        // layout_* attributes go unresolved until the caller adds it somewhere.
        return bind(inflater.inflate(R.layout.activity_quize, null, false));
    }

    /** Looks up each view by id; a missing one throws NullPointerException naming its id. */
    public static ActivityQuizeBinding bind(View rootView) {
        // Lookups run in field order, so when several views are missing the exception names the
        // first one met here.
        Button btQuizeSubmit = RequiredViews.find(rootView, R.id.bt_quize_submit);
        ImageView ivQuestion = RequiredViews.find(rootView, R.id.iv_question);
        ProgressBar quizeProgress = RequiredViews.find(rootView, R.id.quize_progress);
        ScrollView svScrollAnsvers = RequiredViews.find(rootView, R.id.sv_scroll_ansvers);
        // The include's root is found by id and handed to the nested bind, which looks up its own
        // children and casts that root, so a wrong or incomplete include also fails here.
        QuizeTitleBarBinding toolBarId =
                QuizeTitleBarBinding.bind(RequiredViews.find(rootView, R.id.toolBarId));
        QuizeToolbarBinding toolBarIdGr =
                QuizeToolbarBinding.bind(RequiredViews.find(rootView, R.id.toolBarIdGr));
        TextView tvProgress = RequiredViews.find(rootView, R.id.tv_progress);
        TextView tvQuizeAnswer1 = RequiredViews.find(rootView, R.id.tv_quize_answer_1);
        TextView tvQuizeAnswer2 = RequiredViews.find(rootView, R.id.tv_quize_answer_2);
        TextView tvQuizeAnswer3 = RequiredViews.find(rootView, R.id.tv_quize_answer_3);
        // The root cast comes after every lookup, so a missing view is reported before a root of
        // the wrong type raises ClassCastException.
        return new ActivityQuizeBinding((LinearLayout) rootView, btQuizeSubmit, ivQuestion,
                quizeProgress, svScrollAnsvers, toolBarId, toolBarIdGr, tvProgress, tvQuizeAnswer1,
                tvQuizeAnswer2, tvQuizeAnswer3);
    }
}

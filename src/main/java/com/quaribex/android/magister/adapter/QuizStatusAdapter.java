/*
 * Lists quiz history results, each with a percentage score, question and answer counts, a
 * formatted date, a message, and a red or green progress ring. setList must supply the results and
 * setListener the callback before the list is shown or a row is tapped, as neither field is
 * initialized. onBindViewHolder derives the percentage once and uses it both for the text and for
 * choosing which ring to show. Each holder makes its whole row clickable and hands the tapped
 * HistoryResult, not just an id, to the listener.
 */
package com.quaribex.android.magister.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quaribex.android.magister.binding.ItemRcvQuizStatusBinding;
import com.quaribex.android.magister.history.HistoryResult;
import com.quaribex.android.magister.utils.AppUtils;

import java.util.ArrayList;
import java.util.Objects;

public final class QuizStatusAdapter
        extends RecyclerView.Adapter<QuizStatusAdapter.QuizStatusViewHolder> {
    public interface OnQuizClickListener {
        void onQuizClicked(HistoryResult result);
    }

    private Context context;
    private ArrayList<HistoryResult> list;
    private OnQuizClickListener listener;

    public QuizStatusAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(
            QuizStatusViewHolder holder,
            int position) {
        HistoryResult model = list.get(position);
        HistoryResult result = model;
        int percent;
        // A result with zero questions scores 0 instead of dividing by zero.
        if (result.getQuestionCount().intValue() != 0) {
            // Integer division truncates: 7 correct of 9 questions gives 700 / 9 = 77.
            percent = (result.getCorrectAnswerCount().intValue() * 100) / result.getQuestionCount().intValue();
        } else {
            percent = 0;
        }

        holder.getBinding().itemQuizStatusTxtPercent.setText(percent + "%");
        holder.getBinding().itemQuizStatusTxtQuestionNumber.setText(result.getQuestionCount().toString());
        holder.getBinding().itemQuizStatusTxtCorrectNumber.setText(result.getCorrectAnswerCount().toString());
        holder.getBinding().itemQuizStatusTxtIncorrectNumber.setText(result.getWrongAnswerCount().toString());
        // AppUtils converts the stored timestamp from the ISO-style pattern, with milliseconds and
        // a literal Z, into a header with weekday, full month name, day and year.
        holder.getBinding().itemQuizStatusTxtDateHeader.setText(AppUtils.Companion.convertDateFormat(
                result.getCreatedAt(),
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "EEE, MMMM d, yyyy"
        ));
        holder.getBinding().itemQuizStatusTxtResult.setText(result.getMessage());

        // Below 70% the red ring is shown, otherwise the green one
        if (percent < 70) {
            holder.getBinding().itemQuizStatusCircularProgressRed.setPercent(percent);
            holder.getBinding().itemQuizStatusCircularProgressRed.setVisibility(View.VISIBLE);
            // Both rings are set on every bind, so a recycled holder never keeps the colour of an
            // earlier row; the unused ring is made invisible rather than gone, so it keeps its
            // space in the layout.
            holder.getBinding().itemQuizStatusCircularProgressGreen.setVisibility(View.INVISIBLE);
        } else {
            holder.getBinding().itemQuizStatusCircularProgressGreen.setPercent(percent);
            holder.getBinding().itemQuizStatusCircularProgressGreen.setVisibility(View.VISIBLE);
            holder.getBinding().itemQuizStatusCircularProgressRed.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public QuizStatusViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {
        ItemRcvQuizStatusBinding binding;

        binding = ItemRcvQuizStatusBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );

        return new QuizStatusViewHolder(binding);
    }

    public final class QuizStatusViewHolder
            extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        private final ItemRcvQuizStatusBinding binding;

        public QuizStatusViewHolder(ItemRcvQuizStatusBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The root view is the click target, so a tap anywhere on the row counts.
            this.binding.getRoot().setOnClickListener(this);
        }

        public final ItemRcvQuizStatusBinding getBinding() {
            return binding;
        }

        @Override
        public void onClick(View v) {
            if (Objects.equals(v, binding.getRoot())) {
                // The row position from the last layout indexes into list, and the full result
                // object is passed on, so the listener needs no second lookup.
                listener.onQuizClicked(list.get(getLayoutPosition()));
            }
        }
    }

    public final ArrayList<HistoryResult> getList() {
        return list;
    }

    public final void setList(ArrayList<HistoryResult> arrayList) {
        list = arrayList;
    }

    public final void setListener(OnQuizClickListener quizClickListener) {
        listener = quizClickListener;
    }
}

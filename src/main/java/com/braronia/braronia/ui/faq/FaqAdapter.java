/*
 * Turns the FAQ list into RecyclerView rows: one question row per Parent, plus at most one answer
 * row right after the open question. expandedIndex is the only state besides the list; item count,
 * view type and the position-to-index mapping are all derived from it. Every change calls
 * notifyDataSetChanged, so all rows are rebuilt.
 */
package com.braronia.braronia.ui.faq;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braronia.braronia.R;
import com.braronia.braronia.data.network.other.model.faq.Parent;
import com.braronia.braronia.ui.faq.libmoduleExpandable.ViewHolder.ChildViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per question. Tapping a question opens its answer in the row below it and closes the
 * answer that was open; tapping it again closes it.
 */
public class FaqAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private static final int QUESTION = 0;
    private static final int ANSWER = 1;

    private List<Parent> faqList = new ArrayList<>();
    /**
     * Index in faqList of the question whose answer is open, or -1.
     */
    private int expandedIndex = -1;

    /**
     * The given list is stored by reference; the open index is reset because it may not fit the
     * new list.
     */
    public void setData(List<Parent> faqList) {
        this.faqList = faqList;
        expandedIndex = -1;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: 5 questions with question 2 open gives 6 rows; with none open, 5.
        return faqList.size() + (expandedIndex >= 0 ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with expandedIndex 2, only position 3 is an answer row; every other position is
        // a question.
        return expandedIndex >= 0 && position == expandedIndex + 1 ? ANSWER : QUESTION;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == ANSWER) {
            return new AnswerViewHolder(inflater.inflate(R.layout.item_faq_answer, parent, false));
        }
        return new QuestionViewHolder(inflater.inflate(R.layout.item_faq_question, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AnswerViewHolder) {
            ((AnswerViewHolder) holder).tvAnswer.setText(faqList.get(expandedIndex).getAnswer());
            return;
        }
        // Rows after an open answer sit one place below their question's index.
        int index = expandedIndex >= 0 && position > expandedIndex ? position - 1 : position;
        QuestionViewHolder questionHolder = (QuestionViewHolder) holder;
        // Example: with question 2 open, position 1 shows question 1 and position 4 shows question
        // 3.
        questionHolder.tvQuestion.setText(faqList.get(index).getQuestion());
        // The listener captures index from this bind, which is why each change rebinds every row.
        questionHolder.itemView.setOnClickListener(v -> {
            // Example: with 2 open, a tap on 2 sets -1; a tap on 4 sets 4, and its answer appears
            // at position 5.
            expandedIndex = expandedIndex == index ? -1 : index;
            // A full refresh is used because opening or closing shifts the positions of all later
            // rows.
            notifyDataSetChanged();
        });
    }

    static class QuestionViewHolder extends RecyclerView.ViewHolder {
        TextView tvQuestion;

        QuestionViewHolder(View itemView) {
            super(itemView);
            // The question text view is looked up once, when the row is inflated.
            tvQuestion = itemView.findViewById(R.id.tv_faq_question);
        }
    }

    static class AnswerViewHolder extends ChildViewHolder {
        TextView tvAnswer;

        AnswerViewHolder(View itemView) {
            super(itemView);
            // The answer text view is looked up once per inflated row and reused on every bind.
            tvAnswer = itemView.findViewById(R.id.tv_faq_answer);
        }
    }
}

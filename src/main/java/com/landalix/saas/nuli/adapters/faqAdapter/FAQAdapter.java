/*
 * Feeds an ExpandableListView with FAQ entries: each QuestionAnswer becomes a group row showing
 * its number and question, and each entry of its answers list becomes a child row under it. The
 * adapter keeps one list reference, which setList swaps and deleteList empties in place, each
 * followed by notifyDataSetChanged so the view asks again for counts and rows. Group and child
 * rows are inflated anew on every call, and the holder objects only carry the looked-up views for
 * that one bind.
 */
package com.landalix.saas.nuli.adapters.faqAdapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.models.faq.QuestionAnswer;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;

import java.util.ArrayList;
import java.util.List;

public class FAQAdapter extends BaseExpandableListAdapter {

    Context context;
    private List<QuestionAnswer> questionAnswerList;

    /**
     * The list is kept by reference, so later changes the caller makes to it show up here once
     * notifyDataSetChanged is called.
     */
    public FAQAdapter(Context context, List<QuestionAnswer> questionAnswerList) {
        this.context = context;
        this.questionAnswerList = questionAnswerList;
    }

    public void setList(ArrayList<QuestionAnswer> questionAnswerList) {
        this.questionAnswerList = questionAnswerList;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        // A null list counts as zero groups, so the view is empty until data arrives; the other
        // methods are only reached when this count is above zero.
        return questionAnswerList == null ? 0 : questionAnswerList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose answers list is null reports no children, so expanding it shows nothing;
        // getChild and getChildView are only asked for positions below this count.
        return questionAnswerList.get(groupPosition).getAnswers() == null ? 0 : questionAnswerList.get(groupPosition).getAnswers().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return questionAnswerList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return questionAnswerList.get(groupPosition).getAnswers().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Ids are plain positions, so children of different groups share ids; hasStableIds returning
     * false tells the view not to rely on ids across data changes.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh row is inflated on each call instead of reusing convertView, and with a null
        // parent the root's layout parameters from the XML are not resolved against the list.
        convertView = inflater.inflate(R.layout.item_group_faq, null);
        QuestionAnswer answer = questionAnswerList.get(groupPosition);
        ExpandableListView mExpandableListView = (ExpandableListView) parent;
        GroupViewHolder holder = new GroupViewHolder(convertView);
        // The serial number gets a trailing dot, e.g. 3 becomes "3.".
        holder.tvQuestionNo.setText(answer.getSNo() + ".");
        // The question arrives as HTML: it is parsed, turned into plain text (so formatting is
        // dropped), stripped of line breaks and trimmed. The line breaks that block tags such as
        // paragraphs add are removed this way.
        String questionText = Html.fromHtml(answer.getQuestion()).toString().replaceAll("\n", "").trim();
        holder.tvQuestion.setText("" + questionText);
        // The list view calls getGroupView again when a group expands or collapses, so the
        // indicator icon follows the state each time.
        if (isExpanded) {
            holder.ivIndicator.setImageResource(R.drawable.ic_arrow_back_black_24dp);
        } else {
            holder.ivIndicator.setImageResource(R.mipmap.ic_next);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = inflater.inflate(R.layout.item_child_faq, null);
        QuestionAnswer answer = questionAnswerList.get(groupPosition);
        ExpandableListView mExpandableListView = (ExpandableListView) parent;
        ChildViewHolder holder = new ChildViewHolder(convertView);
        if (answer != null) {
            // The answer HTML is rendered and set as the Spanned, so formatting such as bold stays.
            String answerText = answer.getAnswers().get(childPosition).getAnswer();
            holder.tvAnswers.setText(Html.fromHtml(answerText));
        }

        // The holder is attached to the child row as its tag.
        convertView.setTag(holder);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows be selected and their clicks reach the list view's child
        // click listener.
        return true;
    }

    /**
     * Used only as a container for the three views found in the group row layout.
     */
    class GroupViewHolder extends RecyclerView.ViewHolder {

        ImageView ivIndicator;
        private TextViewMedium tvQuestion;
        private TextView tvQuestionNo;

        public GroupViewHolder(@NonNull View view) {
            super(view);
            tvQuestion = view.findViewById(R.id.tv_question);
            tvQuestionNo = view.findViewById(R.id.tv_question_no);
            ivIndicator = view.findViewById(R.id.iv_indicator);
        }
    }

    class ChildViewHolder extends RecyclerView.ViewHolder {

        private TextViewMedium tvAnswers;

        public ChildViewHolder(@NonNull View view) {
            super(view);
            tvAnswers = view.findViewById(R.id.tv_answer);
        }
    }


    /**
     * Clears the same list object the caller handed in, so the caller sees it empty too; a null
     * list is left alone and no refresh is sent.
     */
    public void deleteList() {
        if (questionAnswerList != null) {
            questionAnswerList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<QuestionAnswer> getList() {
        return questionAnswerList;
    }


}

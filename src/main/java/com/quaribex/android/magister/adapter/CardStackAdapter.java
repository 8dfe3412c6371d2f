/*
 * Shows quiz question cards in a RecyclerView, one card per QuestionBodyCorrect, with the question
 * title and an optional image loaded through Glide. setItems must be called before the
 * RecyclerView asks for the item count, because getItemCount rejects a null list. setMode selects
 * the styling: the value "unit_quiz" recolours the card background and text, and any other value
 * leaves the layout's own colours.
 */
package com.quaribex.android.magister.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaribex.android.magister.App;
import com.quaribex.android.magister.R;
import com.quaribex.android.magister.binding.CardStackItemBinding;
import com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz.QuestionBodyCorrect;

import java.util.ArrayList;
import java.util.Objects;

public final class CardStackAdapter extends RecyclerView.Adapter<CardStackAdapter.CardStackViewHolder> {
    /**
     * Holds the caller's list by reference, so later changes to that list show up in the next bind
     * or count. Stays null until setItems runs.
     */
    private ArrayList<QuestionBodyCorrect> items;
    /**
     * Starts empty, so cards keep the layout's default colours unless setMode passes "unit_quiz".
     */
    private String mode = "";

    public final class CardStackViewHolder extends RecyclerView.ViewHolder {
        private final CardStackItemBinding binding;

        public CardStackViewHolder(CardStackItemBinding cardStackItemBinding) {
            super(cardStackItemBinding.getRoot());
            binding = cardStackItemBinding;
        }

        public final CardStackItemBinding getBinding() {
            return binding;
        }

    }

    @Override
    public void onBindViewHolder(CardStackViewHolder holder, int position){
        ArrayList<QuestionBodyCorrect> list = items;

        QuestionBodyCorrect card = list.get(position);


        // Objects.equals also accepts a null mode, which simply skips the recolouring.
        if (Objects.equals(mode, "unit_quiz")) {
            holder.getBinding().cardView.setCardBackgroundColor(ContextCompat.getColor(App.Companion.getInstance().getApplicationContext(), R.color.theme));
            holder.getBinding().textView.setTextColor(ContextCompat.getColor(App.Companion.getInstance().getApplicationContext(), R.color.textColorPrimary));
        }

        String message = "onBindViewHolder: " + position;

        holder.getBinding().textView.setText(card.getTitle());

        // A null or empty URL hides the image with GONE, so it takes no space in the card.
        if(card.getImg() == null || card.getImg().isEmpty()){
            holder.getBinding().imageView.setVisibility(View.GONE);

        }else{
            // The image is made visible again explicitly because a recycled holder may still be
            // hidden from a card without an image.
            holder.getBinding().imageView.setVisibility(View.VISIBLE);
            // Glide is given the application context rather than the view's context, and the app
            // icon is shown until the image arrives.
            Glide.with(App.Companion.getInstance().getApplicationContext())
                    .load(card.getImg())
                    .placeholder(ResourcesCompat.getDrawable(App.Companion.getInstance().getResources(), R.drawable.icon,null))
                    .into(holder.getBinding().imageView);
        }

    }

    @Override
    public CardStackViewHolder onCreateViewHolder(ViewGroup viewGroup, int i){
        CardStackItemBinding cardStackBinding = CardStackItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false);

        CardStackViewHolder cardStackViewHolder = new CardStackViewHolder(cardStackBinding);
        return  cardStackViewHolder;
    }

    public final void setItems(ArrayList<QuestionBodyCorrect> items) {
        this.items = items;
    }

    public final void setMode(String mode) {
        this.mode = mode;
    }

    @Override
    public int getItemCount(){
       ArrayList<QuestionBodyCorrect> list =  items;
       // Throws NullPointerException if setItems has not been called, instead of reporting an
       // empty list.
       return Objects.requireNonNull(list).size();
    }

}

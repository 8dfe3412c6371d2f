/*
 * Shows a ranking list where each row has a user's total points, full name, rank and avatar. A
 * click on a row's container goes to the registered listener with that ranking. Avatars load
 * through Glide with the application context and show a placeholder drawable while loading. They
 * share options that fix the size at 300 by 300 pixels and turn off the load animation. The scores
 * list has no default, so setScores must come before the RecyclerView asks for the item count,
 * which throws while the list is null.
 */
package com.quaribex.android.magister.adapter;

import com.quaribex.android.magister.R;
import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.quaribex.android.magister.App;
import com.quaribex.android.magister.binding.ProfileHeaderBinding;
import com.quaribex.android.magister.quiz.model.Ranking;

import java.util.ArrayList;
import java.util.Objects;

public final class ScoreboardAdapter extends RecyclerView.Adapter<ScoreboardAdapter.ScoreViewHolder> {
   private ArrayList<Ranking> scores;
   private final RequestOptions requestOptions;
   private ScoreClickListener listener;

   /**
    * Returns the list itself, which the click handler also indexes by layout position.
    */
   public final ArrayList<Ranking> getScores() {
      return this.scores;
   }

   @Override
   public void onBindViewHolder(ScoreViewHolder holder, int position) {
      ArrayList<Ranking> list = this.scores;
      Objects.requireNonNull(list);
      Ranking ranking = list.get(position);
      TextView scoreView = holder.getBinding().label3;
      // Total points and rank are turned into text with toString, so a null value in either throws
      // during bind.
      scoreView.setText(ranking.getTotalPoints().toString());
      TextView nameView = holder.getBinding().label1;
      // First and last name are joined with one space, and a null part appears as the text null.
      nameView.setText(ranking.getUser().getFirstName() + " " + ranking.getUser().getLastName());
      TextView rankView = holder.getBinding().label2;
      rankView.setText(ranking.getRank().toString());
      Application application = App.Companion.getInstance();
      Context applicationContext;
      if (application != null) {
         applicationContext = application.getApplicationContext();
      } else {
         applicationContext = null;
      }

      Objects.requireNonNull(applicationContext);
      // The application context keeps the request from being tied to an activity's lifecycle.
      RequestBuilder<?> request = Glide.with(applicationContext).load(ranking.getUser().getAvatar());
      Application currentApplication = App.Companion.getInstance();
      // The placeholder comes from the app's resources with no theme and shows until the avatar
      // arrives.
      Objects.requireNonNull(currentApplication);
      ((RequestBuilder<?>) request.placeholder(ResourcesCompat.getDrawable(currentApplication.getResources(), R.drawable.avatar_placeholder, null)))
            .apply(this.requestOptions).into(holder.getBinding().avatarImage);
   }

   @Override
   public ScoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      ProfileHeaderBinding binding = ProfileHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new ScoreViewHolder(binding);
   }

   public final void setScores(ArrayList<Ranking> scores) {
      this.scores = scores;
   }

   public final void setListener(ScoreClickListener listener) {
      this.listener = listener;
   }

   @Override
   public int getItemCount() {
      ArrayList<Ranking> list = this.scores;
      Integer size;
      if (list != null) {
         size = list.size();
      } else {
         size = null;
      }

      // A null list makes this throw rather than report zero rows.
      Objects.requireNonNull(size);
      return size;
   }

   public ScoreboardAdapter() {
      // The override makes Glide decode avatars at 300 by 300 whatever the image view's size, and
      // dontAnimate shows the result without a transition.
      this.requestOptions = new RequestOptions().override(300, 300).dontAnimate();
   }

   public final class ScoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
      private final ProfileHeaderBinding binding;

      @Override
      public void onClick(View view) {
         if (Objects.equals(view, this.binding.container)) {
            ScoreClickListener clickListener = ScoreboardAdapter.this.listener;
            // A click before setListener throws here instead of being ignored.
            Objects.requireNonNull(clickListener);
            ArrayList<Ranking> list = ScoreboardAdapter.this.getScores();
            Objects.requireNonNull(list);
            Ranking ranking = list.get(this.getLayoutPosition());
            clickListener.onScoreClick(ranking);
         }
      }

      public final ProfileHeaderBinding getBinding() {
         return this.binding;
      }

      public ScoreViewHolder(ProfileHeaderBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
         // The holder listens only on the container, which matches the check in onClick.
         binding.container.setOnClickListener(this);
      }
   }

   public interface ScoreClickListener {
      void onScoreClick(Ranking ranking);
   }
}

/*
 * Builds a styled alert dialog in two steps: the static create picks one of three layouts and
 * records the activity, and chained setters only store the title, message, animation and button
 * data. Then show copies that data into the layout's views and displays the dialog. Button clicks
 * come back through onClick and go to the matching ButtonCallback, which receives the dialog.
 * Because the layout choice and activity are static fields, each create call overwrites them for
 * later instances too.
 */
package com.quaribex.android.magister.widgets;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.quaribex.android.magister.R;

import java.util.Arrays;
import java.util.List;

public class StyledDialog extends Dialog implements View.OnClickListener {

    private boolean hasFirstButton, hasSecondButton;
    private ButtonCallback secondButtonCallback;
    private ButtonCallback firstButtonCallback;

    private String secondButtonText;
    private String firstButtonText;

    private String animationUrl;
    private String message;
    private String title;

    /**
     * Layout selector read by the constructor: 1 is default, 2 is update available, 3 is server
     * not available; set through create.
     */
    public static int style;

    /**
     * Checked in show so that the dialog is not shown once this activity is finishing.
     */
    @SuppressLint("StaticFieldLeak")
    public static Activity activity;

    private StyledDialog(Activity context) {
        super(context, R.style.AACustomDialog);

        int dialogStyle;
        // Any other style value leaves the dialog without content.
        if (style == 1) dialogStyle = R.layout.dialog_default;
        else if (style == 2) dialogStyle = R.layout.dialog_update_available;
        else if (style == 3) dialogStyle = R.layout.dialog_server_not_available;
        else return;
        setContentView(dialogStyle);
    }


    /**
     * Stores the style before constructing because the constructor reads the static field rather
     * than a parameter.
     */
    public static StyledDialog create(Activity context,int Style) {
        style=Style;
        activity = context;
        return new StyledDialog(context);
    }

    public StyledDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public StyledDialog setFirstButton(String text, ButtonCallback callback) {
        hasFirstButton = true;
        firstButtonText = text;
        firstButtonCallback = callback;
        return this;
    }

    public StyledDialog setSecondButton(String text, ButtonCallback callback) {
        hasSecondButton = true;
        secondButtonText = text;
        secondButtonCallback = callback;
        return this;
    }

    public StyledDialog setAnimationUrl(String animationUrl) {
        this.animationUrl = animationUrl;
        return this;
    }

    public StyledDialog setTitleText(String titleText) {
        this.title = titleText;
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.firstButton:
                // A button set with a null callback is still shown, but clicking it does nothing.
                if (firstButtonCallback == null) return;
                firstButtonCallback.onButtonClick(this);
                break;
            case R.id.secondButton:
                if (secondButtonCallback == null) return;
                secondButtonCallback.onButtonClick(this);
                break;
        }
    }

    @SuppressLint("ResourceType")
    @Override
    public void show() {
        // All setters must run before show, since views are filled in only here; a null or empty
        // title or message leaves that view untouched.
        if (title != null && title.length() > 0) {
            AppCompatTextView titleTextView = findViewById(R.id.title);
            titleTextView.setText(title);
            titleTextView.setVisibility(View.VISIBLE);
        }

        if (message != null && message.length() > 0) {
            AppCompatTextView messageTextView = findViewById(R.id.message);
            messageTextView.setText(message);
            messageTextView.setVisibility(View.VISIBLE);
        }

        if (animationUrl != null && !animationUrl.isEmpty()) {
            LottieAnimationView animationView = findViewById(R.id.animationView);
            // The last dot-separated part is taken as the extension: "a/b.json" gives "json" and
            // loads, while a URL with no dot yields the whole string and loads nothing.
            List<String> list = Arrays.asList(animationUrl.split("\\."));
            String type=list.get(list.size()-1);
            try {
                if (type.equals("json")) {
                    animationView.setAnimationFromUrl(animationUrl);
                }
            }catch(Exception e){
                e.printStackTrace();
            }
        }

        if (hasSecondButton) {
            AppCompatButton secondButton = findViewById(R.id.secondButton);
            secondButton.setText(secondButtonText);
            secondButton.setVisibility(View.VISIBLE);
            secondButton.setOnClickListener(this);
        }

        if (hasFirstButton) {
            AppCompatButton firstButton = findViewById(R.id.firstButton);
            firstButton.setText(firstButtonText);
            firstButton.setVisibility(View.VISIBLE);
            firstButton.setOnClickListener(this);
        }

        if (!activity.isFinishing()) {
            super.show();
        }
    }

    public interface ButtonCallback {
        void onButtonClick(StyledDialog dialog);
    }
}

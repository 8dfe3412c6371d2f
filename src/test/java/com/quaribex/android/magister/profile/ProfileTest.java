/*
 * Drives the profile tab and the screens behind it under Robolectric, with a StubBackendRule
 * serving the app's API. Each test seeds a user through the rule's endpoints and starts the
 * launcher, which hands on to MainActivity. It then moves between screens by clicking views and
 * waiting with await until the current navigation fragment has the expected class and a view, and
 * checks both what is shown and the user record read back from the backend. The screen helpers
 * (start, openProfile, open, current) and the backend helpers (login, me, horoscope, status,
 * download) share the rule and one OkHttpClient. pause advances the main looper by a second
 * between taps, and idle runs only what is already due.
 */
package com.quaribex.android.magister.profile;

import static com.quaribex.android.magister.StubBackendRule.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.quaribex.android.magister.App;
import com.quaribex.android.magister.R;
import com.quaribex.android.magister.StubBackendRule;
import com.quaribex.android.magister.ui.achievementDetails.view.AchievementActivity;
import com.quaribex.android.magister.ui.achievements.view.AchievementsFragment;
import com.quaribex.android.magister.ui.appearance.view.AppearanceFragment;
import com.quaribex.android.magister.ui.editBirthday.view.EditBirthdayFragment;
import com.quaribex.android.magister.ui.editGender.view.EditGenderFragment;
import com.quaribex.android.magister.ui.editName.view.EditNameFragment;
import com.quaribex.android.magister.ui.editProfile.view.EditProfileFragment;
import com.quaribex.android.magister.ui.getStarted.view.GetStartedActivity;
import com.quaribex.android.magister.ui.home.view.HomeFragment;
import com.quaribex.android.magister.ui.horoscope.view.HoroscopeFragment;
import com.quaribex.android.magister.ui.main.view.MainActivity;
import com.quaribex.android.magister.ui.profile.view.ProfileFragment;
import com.quaribex.android.magister.ui.settings.view.SettingsFragment;
import com.quaribex.android.magister.utils.CredentialStore;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The profile tab and the screens behind it, from the main screen, against the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * JUnit builds a new instance of this class, and so a new rule, for every test method.
     */
    @Rule
    public final StubBackendRule backend = new StubBackendRule();

    /**
     * Used for requests backend.call does not cover: a raw status code for a chosen token, and a
     * download from an absolute URL such as the avatar's.
     */
    private final OkHttpClient http = new OkHttpClient();

    @Test
    public void profileTabShowsTheUserAndTheUnreadAchievements() {
        login("+15558001");
        // Set through the API before the app starts, so the profile screen reads these values on
        // its first fetch.
        backend.call("PATCH", "v1/user/me/", "{\"first_name\":\"Ada\",\"last_name\":\"Lovelace\",\"gender\":\"FEMALE\"}");
        // Marks video v1 as watched to 10000 ms, its whole length in the player test. That earns
        // the one achievement the row below counts, the same one the achievements test opens as
        // a4.
        backend.call("POST", "v1/daily-video/v1/progress/", "{\"watched_to\":10000}");
        MainActivity main = openProfile();

        View profile = current(main).requireView();
        // The profile loads asynchronously, so this polls until the name field holds the first and
        // last names joined by a space.
        await(() -> "Ada Lovelace".equals(text(profile, R.id.profile_NameText)));
        // The achievements row's header shows the count 1 for the single achievement earned above.
        assertEquals("1", text(profile.findViewById(R.id.profile_SectionOne), R.id.header_title_text));

        // getNextStartedActivity removes the intent it returns, so each later check sees only
        // intents started after this one.
        profile.findViewById(R.id.profile_SectionTwo).performClick();
        assertEquals("https://www.example.com/help", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void settingsRowsOpenTheLinksTheShareAndTheMailAndTheReviewEnds() {
        login("+15558010");
        MainActivity main = openProfile();
        View settings = open(main, R.id.profile_SectionThree, SettingsFragment.class);

        settings.findViewById(R.id.inc_about).performClick();
        assertEquals("https://www.example.com/about", shadowOf(main).getNextStartedActivity().getDataString());
        // The screens take only one click a second, so without this pause the next tap would be
        // dropped.
        pause();
        settings.findViewById(R.id.inc_terms).performClick();
        assertEquals("https://www.example.com/terms", shadowOf(main).getNextStartedActivity().getDataString());

        settings.findViewById(R.id.inc_share).performClick();
        // The share row starts a chooser, and the real send intent travels inside it as
        // EXTRA_INTENT.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text carries a store link that names the app's package id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.quaribex.android.magister"));

        // The support row needs a handler for a mailto SENDTO intent, and Robolectric's package
        // manager has none until one is added.
        installMailApp(main);
        pause();
        settings.findViewById(R.id.inc_support).performClick();
        assertArrayEquals(new String[]{"support@example.com"},
                shadowOf(main).getNextStartedActivity().getStringArrayExtra(Intent.EXTRA_EMAIL));

        // no store runs here: the review flow ends without opening anything
        settings.findViewById(R.id.inc_rate).performClick();
        // Runs the review flow's queued callbacks, so the null check below sees everything the
        // flow would start.
        idle();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void settingsShownWithoutArgumentsOrAStoredConfigKeepTheSwitchOnAndOpenTheMailWithoutRecipient() {
        login("+15558011");
        MainActivity main = openProfile();
        // Clears the stored config so the fragment has nothing to read a support address from.
        CredentialStore.INSTANCE.setConfigResponse("");
        // Built with no arguments and added straight into the activity's content view, outside the
        // nav host; commitNow makes its view exist at once.
        SettingsFragment settings = new SettingsFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, settings).commitNow();
        // With no arguments the notification switch starts checked.
        assertTrue(((SwitchCompat) settings.requireView().findViewById(R.id.settings_inc_notification_switch_notif)).isChecked());

        installMailApp(main);
        pause();
        settings.requireView().findViewById(R.id.inc_support).performClick();
        // Without a stored config the mail intent still carries a recipient array, but it is empty
        // rather than null.
        assertArrayEquals(new String[0], shadowOf(main).getNextStartedActivity().getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void avatarIsCroppedUploadedAndSaved() throws IOException {
        login("+15558002");
        // Granted up front so the photo sheet does not stop to ask for storage or camera access.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MainActivity main = openProfile();
        View edit = open(main, R.id.profile_SaveButton, EditProfileFragment.class);

        // The edit screen's action button opens a bottom sheet dialog, and the gallery row in it
        // starts the picker.
        edit.findViewById(R.id.action_button).performClick();
        pause();
        ShadowDialog.getLatestDialog().findViewById(R.id.fragment_info_cl_gallery_bottom_sheet).performClick();
        idle();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Answers the pick with a 900×600 solid blue JPEG written to the cache dir.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(900, 600))));

        // After the pick the app starts uCrop for a result; the test runs UCropActivity itself
        // with that same intent.
        Intent crop = shadowOf(main).getNextStartedActivityForResult().intent;
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        // Under Robolectric the cropper finishes during setup with RESULT_OK, so its result intent
        // can be handed straight back to the main activity.
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());

        // The upload runs in the background; the user's avatar URL changes to an uploaded media
        // path once it is saved.
        await(() -> me().get("avatar").getAsString().contains("/media/upload/user_avatar-"));
        assertTrue(download(me().get("avatar").getAsString()).length > 0);
    }

    @Test
    public void nameGenderAndBirthdayAreSavedAndTheScreensGoBack() {
        login("+15558003");
        // Known starting values, so each editor below opens on something it can change: last name,
        // gender and a 1995 birthday.
        backend.call("PATCH", "v1/user/me/", "{\"first_name\":\"Ada\",\"last_name\":\"Byron\",\"gender\":\"MALE\",\"birthday\":\"1995-12-10\"}");
        MainActivity main = openProfile();
        View edit = open(main, R.id.profile_SaveButton, EditProfileFragment.class);

        View name = open(main, edit, R.id.card_four, EditNameFragment.class);
        // On this screen password_input holds the last name and email_input the first name.
        await(() -> "Byron".equals(text(name, R.id.password_input)));
        ((TextView) name.findViewById(R.id.password_input)).setText("Lovelace");
        name.findViewById(R.id.action_button).performClick();
        // Saving sends the PATCH and pops back to the edit profile screen, which is awaited before
        // the record is read.
        await(() -> current(main) instanceof EditProfileFragment);
        assertEquals("Lovelace", me().get("last_name").getAsString());

        View gender = open(main, current(main).requireView(), R.id.card_three, EditGenderFragment.class);
        View female = gender.findViewById(R.id.cardView1);
        // The gender card is selected by dispatching a down and an up touch event rather than by
        // performClick.
        touch(female, MotionEvent.ACTION_DOWN);
        touch(female, MotionEvent.ACTION_UP);
        gender.findViewById(R.id.button).performClick();
        await(() -> current(main) instanceof EditProfileFragment);
        assertEquals("FEMALE", me().get("gender").getAsString());

        View birthday = open(main, current(main).requireView(), R.id.card_one, EditBirthdayFragment.class);
        DatePicker picker = birthday.findViewById(R.id.date_picker);
        // The picker opens on the stored birthday, so its year is 1995 once the record has loaded.
        await(() -> picker.getYear() == 1995);
        // the picker goes no later than the day it opened on (here Robolectric's clock, in 1970)
        picker.updateDate(1965, 4, 7);
        birthday.findViewById(R.id.confirm_button).performClick();
        await(() -> current(main) instanceof EditProfileFragment);
        // DatePicker months start at 0, so updateDate(1965, 4, 7) is 7 May, sent to the backend as
        // 1965-05-07.
        assertEquals("1965-05-07", me().get("birthday").getAsString());
        // The edit screen shows the same birthday as day/short month/year.
        await(() -> "07/May/1965".equals(text(current(main).requireView(), R.id.text_one)));
    }

    @Test
    public void anEmptyFirstNameIsRefused() {
        login("+15558004");
        backend.call("PATCH", "v1/user/me/", "{\"first_name\":\"Ada\",\"last_name\":\"Byron\"}");
        MainActivity main = openProfile();
        View edit = open(main, R.id.profile_SaveButton, EditProfileFragment.class);
        View name = open(main, edit, R.id.card_four, EditNameFragment.class);
        await(() -> "Ada".equals(text(name, R.id.email_input)));

        TextView first = name.findViewById(R.id.email_input);
        first.requestFocus();
        // A blank of two spaces counts as empty; the error appears once focus moves to the
        // last-name field.
        first.setText("  ");
        name.findViewById(R.id.password_input).requestFocus();
        assertEquals("First name is required!", String.valueOf(((TextInputLayout) name.findViewById(R.id.email_layout)).getError()));
        // The save button stays disabled and nothing is sent, so the stored first name is
        // unchanged.
        assertFalse(name.findViewById(R.id.action_button).isEnabled());
        assertEquals("Ada", me().get("first_name").getAsString());
    }

    @Test
    public void theNotificationSwitchIsSent() {
        login("+15558005");
        MainActivity main = openProfile();
        View settings = open(main, R.id.profile_SectionThree, SettingsFragment.class);
        SwitchCompat toggle = settings.findViewById(R.id.settings_inc_notification_switch_notif);
        assertTrue(toggle.isChecked());

        // Turning the switch off sends notifications false; the PATCH is asynchronous, hence the
        // await.
        toggle.performClick();
        await(() -> !me().get("notifications").getAsBoolean());
    }

    @Test
    public void logoutEndsTheSessionAndOpensTheLauncher() {
        login("+15558006");
        // Kept before logout so the server can be asked later whether the same token still works.
        String token = CredentialStore.INSTANCE.getAccessToken();
        MainActivity main = openProfile();
        View settings = open(main, R.id.profile_SectionThree, SettingsFragment.class);

        settings.findViewById(R.id.inc_logout).performClick();
        // secondButton is the dialog's confirm.
        ShadowDialog.getLatestDialog().findViewById(R.id.secondButton).performClick();
        await(main::isFinishing);
        assertEquals(GetStartedActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The stored access token is reset to an empty string.
        assertEquals("", CredentialStore.INSTANCE.getAccessToken());
        // The old token now gets 401, so the session ended on the server side as well, not only on
        // the device.
        assertEquals(401, status("GET", "v1/user/me/", token));
    }

    @Test
    public void theChosenThemeIsAppliedAgainAtStart() {
        login("+15558007");
        MainActivity main = openProfile();
        View settings = open(main, R.id.profile_SectionThree, SettingsFragment.class);
        View appearance = open(main, settings, R.id.inc_appearance, AppearanceFragment.class);

        // includedOne is the dark choice, which takes effect at once as MODE_NIGHT_YES.
        appearance.findViewById(R.id.includedOne).performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // Resets the mode so the assertion below can only pass if start-up sets it again.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        // Stops Koin so App.onCreate can start it again; Koin throws if it is started while
        // already running.
        GlobalContext.INSTANCE.stop();
        ((App) RuntimeEnvironment.getApplication()).onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void achievementsComeInPagesAndAnUnlockedOneOpensItsDetail() {
        login("+15558008");
        // One fully watched video earns the achievement at position 3 of the grid.
        backend.call("POST", "v1/daily-video/v1/progress/", "{\"watched_to\":10000}");
        MainActivity main = openProfile();
        View list = open(main, R.id.profile_SectionOne, AchievementsFragment.class);

        RecyclerView grid = list.findViewById(R.id.item_list);
        // Achievements arrive in pages, so this polls until all 12 are in the adapter.
        await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 12);
        // Scrolls and lays out first so a view holder exists at position 3 before it is asked for.
        grid.scrollToPosition(3);
        idle();
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();  // a4: one daily video watched
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(AchievementActivity.class.getName(), detail.getComponent().getClassName());

        AchievementActivity badge = Robolectric.buildActivity(AchievementActivity.class, detail).setup().get();
        // An unlocked achievement shows the share button.
        assertEquals(View.VISIBLE, badge.findViewById(R.id.actionButton).getVisibility());
        // the background is the badge blurred from a copy a fifth of its loaded size
        await(() -> bitmap(badge, R.id.firstImage) != null && bitmap(badge, R.id.secondImage) != null);
        assertTrue(bitmap(badge, R.id.secondImage).getWidth() < bitmap(badge, R.id.firstImage).getWidth());
        // Sharing sends an ACTION_SEND intent with the badge image attached as a stream.
        badge.findViewById(R.id.actionButton).performClick();
        Intent share = shadowOf(badge).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void homesHoroscopeCardShowsTheSignsTextAndAPickedSignToo() {
        login("+15558009");
        // A birthday of 1 April 2000 falls under Aries, so the horoscope screen opens on that
        // sign.
        backend.call("PATCH", "v1/user/me/", "{\"birthday\":\"2000-04-01\"}");
        // Stays on the home tab, where the horoscope card lives.
        MainActivity main = start();
        await(() -> current(main) instanceof HomeFragment && current(main).getView() != null);
        open(main, R.id.home_cl_horoscope, HoroscopeFragment.class);
        View screen = current(main).requireView();
        await(() -> "aries".equalsIgnoreCase(text(screen, R.id.titleText)));
        // The description must equal the server's text for the sign, read back through its own
        // endpoint.
        assertEquals(horoscope("ARIES"), text(screen, R.id.descriptionText));
        assertEquals("01 April, 2000", text(screen, R.id.subtitleText));
        // getGlobalVisibleRect is true only if some part of the text view is actually on screen.
        assertTrue("the text is on screen", screen.findViewById(R.id.descriptionText).getGlobalVisibleRect(new Rect()));

        RecyclerView signs = screen.findViewById(R.id.bottom_sheet_horoscope_change_sign_rcv);
        // Lets the sign list lay out so a view holder exists at position 4.
        idle();
        signs.findViewHolderForAdapterPosition(4).itemView.performClick();  // leo
        await(() -> "leo".equalsIgnoreCase(text(screen, R.id.titleText)));
        assertEquals(horoscope("LEO"), text(screen, R.id.descriptionText));
    }

    // ---- the screens ----

    /** The app started at its launcher, which goes on to the main screen, and its profile tab. */
    private static MainActivity openProfile() {
        MainActivity main = start();
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_nav)).setSelectedItemId(R.id.profileFragment);
        // The tab switch is asynchronous; this waits for both the profile fragment and its view.
        await(() -> current(main) instanceof ProfileFragment && current(main).getView() != null);
        return main;
    }

    private static MainActivity start() {
        // The launcher checks the session and then starts MainActivity; the test builds that
        // activity from the launcher's own intent, so its extras carry over.
        GetStartedActivity launcher = Robolectric.buildActivity(GetStartedActivity.class).setup().get();
        await(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
    }

    /** Clicks a view of the current screen and waits for the screen it opens. */
    private static View open(MainActivity main, int id, Class<? extends Fragment> screen) {
        return open(main, current(main).requireView(), id, screen);
    }

    /**
     * The pause comes first because of the one-click-a-second guard; after the click, the wait
     * ends only when the new screen's fragment has a view.
     */
    private static View open(MainActivity main, View from, int id, Class<? extends Fragment> screen) {
        pause();
        from.findViewById(id).performClick();
        await(() -> screen.isInstance(current(main)) && current(main).getView() != null);
        return current(main).requireView();
    }

    /**
     * The presenter's controller is the one driving the selected tab, and current uses it to pick
     * the right host.
     */
    private static NavController nav(MainActivity main) {
        return main.getPresenter().getNavController();
    }

    /** The screen shown in the selected tab. */
    private static Fragment current(MainActivity main) {
        // Picks the NavHostFragment whose controller is the presenter's and returns that host's
        // primary fragment. It returns null if no host matches, which the await checks treat as
        // not there yet.
        for (Fragment host : main.getSupportFragmentManager().getFragments()) {
            if (host instanceof NavHostFragment && ((NavHostFragment) host).getNavController() == nav(main)) {
                return host.getChildFragmentManager().getPrimaryNavigationFragment();
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Returns null until the image view holds a BitmapDrawable, so await can poll until the image
     * has loaded.
     */
    private static Bitmap bitmap(Activity activity, int id) {
        Drawable drawable = ((ImageView) activity.findViewById(id)).getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    /**
     * One touch event at (1, 1) in the view, with its down time equal to its event time.
     */
    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
    }

    /**
     * Always written to the same file in the cache dir, so a second call overwrites the first
     * photo.
     */
    private static File photo(int width, int height) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private static void installMailApp(MainActivity main) {
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "mail.example";
        mailApp.activityInfo.name = "Compose";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp);
    }

    /** The screens take one click a second (or half a second): a user's pause between two taps. */
    private static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Runs what is due now without moving the looper clock, unlike pause.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- the backend, through its own endpoints ----

    /** A user signed in with a first name, whom the launcher sends to the main screen. */
    private void login(String phone) {
        backend.login(phone);
        backend.call("PATCH", "v1/user/me/", "{\"first_name\":\"Ada\"}");
    }

    /**
     * The signed-in user's record as the backend holds it, independent of anything the app shows.
     */
    private JsonObject me() {
        return backend.call("GET", "v1/user/me/", null);
    }

    /**
     * The server's own description for a sign, which the horoscope screen must show word for word.
     */
    private String horoscope(String sign) {
        return backend.call("GET", "v1/horoscope/" + sign, null).get("description").getAsString();
    }

    /**
     * Sends a bodyless request with the given bearer token and returns only its status code. An
     * IOException becomes an AssertionError so the test fails with the cause.
     */
    private int status(String method, String path, String token) {
        Request request = new Request.Builder().url(backend.server().baseUrl() + path).method(method, null)
                .header("Authorization", "Bearer " + token).build();
        try (Response response = http.newCall(request).execute()) {
            return response.code();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Fails with the URL and status code in the message if the download does not succeed.
     */
    private byte[] download(String url) throws IOException {
        try (Response response = http.newCall(new Request.Builder().url(url).build()).execute()) {
            assertTrue(url + " " + response.code(), response.isSuccessful());
            return response.body().bytes();
        }
    }
}

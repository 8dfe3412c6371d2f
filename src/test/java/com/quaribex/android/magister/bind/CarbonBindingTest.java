package com.quaribex.android.magister.bind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.quaribex.android.magister.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import carbon.BindingIds;
import carbon.binding.RatingMarkerBinding;
import carbon.model.RatingMarkerModel;

@RunWith(RobolectricTestRunner.class)
public class CarbonBindingTest {
    /** App.onCreate started Koin; stop it so the next test's App can start it again. */
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stop();
    }


    /** DataBindingUtil asks the app's mapper, which hands Carbon's layouts on to Carbon's mapper. */
    @Test
    public void carbonLayoutBindsItsModelThroughTheAppMapper() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        RatingMarkerBinding binding = DataBindingUtil.inflate(inflater, R.layout.carbon_rating_marker, null, false);

        ColorDrawable icon = new ColorDrawable(Color.RED);
        assertTrue(binding.setVariable(BindingIds.model, new RatingMarkerModel("Quiz", "Unit 2", "12 answers", icon, 4)));
        binding.executePendingBindings();

        assertEquals("Quiz", binding.title.getText().toString());
        assertEquals("Unit 2", binding.subtitle.getText().toString());
        assertEquals("12 answers", binding.caption.getText().toString());
        assertEquals(4f, binding.ratingBar.getRating(), 0f);
        assertSame(icon, binding.icon.getDrawable());

        binding.setModel(new RatingMarkerModel("Live quiz", null, null, null, 2));
        binding.executePendingBindings();
        assertEquals("Live quiz", binding.title.getText().toString());
        assertEquals("", binding.caption.getText().toString());
        assertEquals(2f, binding.ratingBar.getRating(), 0f);
    }
}

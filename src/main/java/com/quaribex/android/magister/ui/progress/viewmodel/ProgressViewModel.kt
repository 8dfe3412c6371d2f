/*
 * Runs a linear progress value from 0 to 100 over a given duration and publishes each frame to
 * progress as a successful Resource. startAnimation cancels any running animator before it starts
 * a new one. Pause, resume and cancel act only when an animator exists and reports that it is
 * running. onCleared cancels the animator and drops it.
 */
package com.quaribex.android.magister.ui.progress.viewmodel

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.quaribex.android.magister.core.repository.AppRepository
import com.quaribex.android.magister.utils.Resource

class ProgressViewModel(private val repository: AppRepository) : ViewModel(){

    private val progress = MutableLiveData<Resource<Float>>()
    private var gson = Gson()
    private var animator: ValueAnimator? = null


    fun cancelAnimation() {
        // An animator that has already finished is not cleared here. It stays referenced until the
        // next startAnimation replaces it.
        if (animator != null && animator?.isRunning!!) {
            animator?.cancel()
            animator = null
        }
    }

    fun pauseAnimation() {
        if(animator != null && animator?.isRunning!!)
            animator?.pause()
    }

    fun resumeAnimation() {
        if(animator != null && animator?.isRunning!!)
            animator?.resume()
    }

    fun startAnimation(duration: Long) {
        cancelAnimation()
        animator = ValueAnimator()
        // Animates the progress from 0 to 100 over the given duration
        animator = ValueAnimator.ofFloat(0F, 100F).apply {
            addUpdateListener {
                // Because the interpolator is linear, a duration of 2000 ms gives 25.0 at 500 ms.
                // The value is set directly, so startAnimation has to be called on the main
                // thread.
                progress.value = Resource.success(it.animatedValue as Float, "")
            }
            interpolator = LinearInterpolator()
            this.duration = duration
        }
        animator?.start()
    }

    fun getProgress(): LiveData<Resource<Float>> = progress

    override fun onCleared() {
        animator?.cancel()
        animator = null
        super.onCleared()
    }

}

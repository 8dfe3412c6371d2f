/*
 * Shows the loaded user's profile: it inflates the layout, labels four sections, and observes the
 * view model's user LiveData. On a successful result it stores the user in profile, loads the
 * avatar through Glide, and fills in the unread achievement count and the full name. Clicks go
 * through onClick, which uses tryAcquireClick to throttle most targets and then navigates with the
 * navController of MainActivity's presenter. The help section opens a URL taken from the config
 * that is parsed out of CredentialStore. binding exists only between onCreateView and
 * onDestroyView, so most view access uses safe calls.
 */
package com.quaribex.android.magister.ui.profile.view

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.quaribex.android.magister.NavGraphDirections
import com.quaribex.android.magister.R
import com.quaribex.android.magister.binding.ProfileBinding
import com.quaribex.android.magister.config.ConfigResponse
import com.quaribex.android.magister.data.api.room.user.UserEntity
import com.quaribex.android.magister.profile.viewmodel.ProfileViewModel
import com.quaribex.android.magister.ui.main.view.MainActivity
import com.quaribex.android.magister.utils.BitmapBlur
import com.quaribex.android.magister.utils.CredentialStore
import com.quaribex.android.magister.utils.ResourceStatus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * [Fragment] subclass shows all the user profile information, and handles the click listeners.
 */
class ProfileFragment : Fragment(), View.OnClickListener, RequestListener<Drawable> {

    /*========================================================= Fields ===========================================================*/

    /**
     * Binding object of [com.quaribex.android.magister.R.layout.profile] layout.
     */
    var binding: ProfileBinding? = null
        private set

    /**
     * Lazy-initialized view model object.
     */
    val viewModel: ProfileViewModel by viewModel()

    /**
     * Actual profile of loaded user.
     */
    var profile: UserEntity = UserEntity()

    /**
     * Prevents multiple/multi-click in 1 second interval by user.
     */
    private var canClick = true

    /**
     * Bound to the looper of the thread that constructs the fragment; the !! throws if that thread
     * has no looper.
     */
    private val handler = Handler(Looper.myLooper()!!)

    /**
     * Configuration parsed from the stored JSON response.
     */
    private var config: ConfigResponse? = Gson().fromJson(
        CredentialStore.configResponse,
        ConfigResponse::class.java
    )

    /*========================================================= Methods ====================================================*/

    /**
     * Prevents multiple/multi-click in 1 second interval by user.
     *
     * @return Whether the click is accepted.
     */
    private fun tryAcquireClick(): Boolean {
        // Example: a click at 0 ms is accepted and posts a reset for 1000 ms later, a click at 400
        // ms is rejected, and a click at 1100 ms is accepted again.
        if (!canClick) return false
        canClick = false
        handler.postDelayed({ canClick = true }, 1000)

        return true
    }

    /**
     * Setup click listeners for the click  events.
     */
    private fun setupClickListeners() {
        binding?.apply {
            // Posting defers the scroll until after layout, so fullScroll works on measured
            // content.
            scrollView.post { binding?.scrollView?.fullScroll(View.FOCUS_UP) }
            sectionOne.container.setOnClickListener(this@ProfileFragment)
            sectionThree.container.setOnClickListener(this@ProfileFragment)
            sectionTwo.container.setOnClickListener(this@ProfileFragment)
            sectionFour.container.setOnClickListener(this@ProfileFragment)
            saveButton.setOnClickListener(this@ProfileFragment)
        }
    }

    /**
     * Loads user profile image, if exists. If no avatar exists, then loads the male or female placeholder image by gender.
     *
     * @param avatar Url of the avatar.
     * @param gender Gender of the user.
     */
    private fun loadAvatar(avatar: String?, gender: String?) {
        // Any non-empty avatar string is loaded as a remote image. An empty one picks a
        // placeholder: gender exactly "MALE" gets the male drawable, and any other value, null
        // included, gets the female one. A null avatar makes the !! throw.
        val drawable = if (avatar?.isNotEmpty()!!) {
            Glide.with(requireContext())
                .load(avatar)
        } else {
            if (gender == "MALE") {
                Glide.with(requireContext())
                    .load(R.drawable.maleenabled)
            } else {
                Glide.with(requireContext())
                    .load(R.drawable.womanenabled)
            }
        }
        // Called only from the observer tied to viewLifecycleOwner, so a view, and therefore
        // binding, exists here.
        drawable.into(binding!!.avatarImage)
    }

    /**
     * Shows the number of unread achievements.
     *
     * @param user Actual profile of the loaded user.
     */
    private fun showSummary(user: UserEntity) {
        binding?.sectionOne?.titleText?.text = user.unreadAchievement.toString()
    }

    /**
     * Sets the section labels and icons.
     */
    private fun setupLabels() {
        binding?.sectionOne?.subtitleText?.text = getString(R.string.achievements_available)
        binding?.sectionThree?.subtitleText?.text = getString(R.string.settings)
        binding?.sectionTwo?.subtitleText?.text = getString(R.string.help)
        binding?.sectionFour?.subtitleText?.text = getString(R.string.sololearn)

        binding?.sectionOne?.iconStart?.setImageResource(R.drawable.ic_flag_vector_asset)
        binding?.sectionThree?.iconStart?.setImageResource(R.drawable.ic_settings_vector_asset)
        binding?.sectionTwo?.iconStart?.setImageResource(R.drawable.ic_help_vector_asset)
        binding?.sectionFour?.iconStart?.setImageResource(R.drawable.ic_sololearn_vector_asset)

        binding?.sectionFour?.frame?.visibility = View.GONE
    }

    /**
     * Observes the changes in the user profile [Resource]. If the fetch was successful, the function loads the image and shows the summary
     */
    private fun observeProfile() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view gets one observer, not several. Results whose status is not SUCCESS are
        // ignored.
        viewModel.getUserLiveData().observe(this.viewLifecycleOwner) { resource ->
            if (resource.status == ResourceStatus.SUCCESS) {
                // A successful resource must carry data with a non-null avatar and gender,
                // otherwise these assertions throw.
                val user = resource.data!!
                profile = user
                loadAvatar(user.avatar!!, user.gender!!)
                showSummary(user)
                binding?.nameText?.text = "${profile.firstName} ${profile.lastName}"
                binding?.scrollView?.scrollTo(0, 0)
            }
        }
    }

    /*------------------------------------------------------ Overrides -------------------------------------------------------*/

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads the user after any returning activity, whatever the request and result codes
        // are.
        viewModel.loadUserFromServer()
    }

    override fun onClick(view: View?) {
        when {
            view == binding?.sectionOne?.container -> {
                // Each navigating branch first takes the one-second click slot, so rapid taps
                // cannot push the same destination twice.
                if (tryAcquireClick()) {
                    (activity as MainActivity).presenter.navController?.navigate(R.id.action_to_fragment_achievements)
                }
            }
            view == binding?.sectionFour?.container -> {
                if (!tryAcquireClick()) return
                val action: NavDirections =
                    NavGraphDirections.actions.actionToFragmentPurchaseInvoice()
                (activity as MainActivity).presenter.navController?.navigate(action)
            }
            view == binding?.saveButton -> {
                if (!tryAcquireClick()) return
                val action: NavDirections =
                    NavGraphDirections.actions.actionToFragmentEditProfile()
                (activity as MainActivity).presenter.navController?.navigate(action)
            }
            view == binding?.sectionTwo?.container -> {
                // url is null when config or any part of the help path is missing. The !! then
                // throws inside the try, and the catch opens the placeholder instead. The same
                // catch also handles a failure to start an activity for a bad URL. The fallback
                // call itself has no handler. Unlike the other branches, this one is not
                // throttled.
                val url = config?.common?.urls?.help?.let { Uri.parse(it) }
                val placeholderURI = Uri.parse("https://help.example/")
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, url!!))
                } catch (e: Exception) {
                    startActivity(Intent(Intent.ACTION_VIEW, placeholderURI))
                }
            }
            view == binding?.sectionThree?.container -> {
                if (!tryAcquireClick()) return
                // profile holds the last successfully loaded user, and its notifications value
                // must be non-null or this throws.
                val action: NavDirections = NavGraphDirections.actions
                    .actionToFragmentSettings(profile.notifications!!)
                (activity as MainActivity).presenter.navController?.navigate(action)
            }
        }
    }

    /* ---------------------------------------------------- Fragment Overrides ------------------------------------------------------------*/

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // Expects Glide to deliver a BitmapDrawable; any other drawable type makes the cast fail.
        val bitmap: Bitmap = (resource as BitmapDrawable).bitmap

        BitmapBlur.blurBitmap(context, bitmap, 0.2f, 10f)
        // Returning true tells Glide the listener handled the resource, so Glide does not set it
        // on the target itself.
        return true
    }

    /**
     * Returning true likewise stops Glide's own failure handling on the target.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is reused only while it survives. onDestroyView clears it, so a recreated view
        // always gets a fresh inflation.
        if (binding == null) {
            binding = ProfileBinding.bind(
                inflater.inflate(
                    R.layout.profile,
                    container,
                    false
                )
            )
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        // Drops the view hierarchy reference, since the fragment can outlive its view.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Returns the scroll position to the top on every resume, not only when the view is first
        // created.
        binding?.scrollView?.scrollTo(0, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and labels are set and the observer is registered before the load request
        // starts, so the result of that request is shown on views that are already set up.
        setupClickListeners()
        setupLabels()
        observeProfile()
        viewModel.loadUserFromServer()
    }
}

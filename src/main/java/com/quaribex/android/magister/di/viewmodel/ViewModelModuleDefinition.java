/*
 * Fills a Koin module with view model definitions. ViewModelModule passes INSTANCE to
 * ModuleKt.module, which calls invoke with the new Module; invoke casts it and runs defineModules.
 * defineModules repeats one fixed sequence 34 times: take a factory's shared INSTANCE, get Options
 * and the root scope qualifier from the module, build a BeanDefinition keyed on the view model's
 * Kotlin class with no qualifier, no extra types and Kind.Factory, add it to the module's
 * definitions, then mark it with setIsViewModel. No factory is invoked here; each runs later, when
 * its view model is requested.
 */
package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.ui.achievements.viewmodel.AchievementsViewModel;
import com.quaribex.android.magister.ui.allVideo.viewmodel.AllVideoViewModel;
import com.quaribex.android.magister.ui.verification.AuthViewModel;
import com.quaribex.android.magister.editbirthday.viewmodel.BirthdayViewModel;
import com.quaribex.android.magister.editgender.viewmodel.EditGenderViewModel;
import com.quaribex.android.magister.ui.course.viewmodel.CourseViewModel;
import com.quaribex.android.magister.dailyvideo.viewmodel.DailyVideoViewModel;
import com.quaribex.android.magister.ui.dailyVideoPlayer.viewmodel.DailyVideoPlayerViewModel;
import com.quaribex.android.magister.ui.editName.viewmodel.EditNameViewModel;
import com.quaribex.android.magister.horoscope.viewmodel.HoroscopeViewModel;
import com.quaribex.android.magister.userinfo.viewmodel.InfoViewModel;
import com.quaribex.android.magister.ui.lesson.viewmodel.LessonViewModel;
import com.quaribex.android.magister.ui.liveQuizActivity.viewmodel.LiveQuizActivityViewModel;
import com.quaribex.android.magister.feature.main.viewmodel.MainViewModel;
import com.quaribex.android.magister.ui.editprofile.viewmodel.EditProfileViewModel;
import com.quaribex.android.magister.ui.phonenumber.viewmodel.PhoneNumberViewModel;
import com.quaribex.android.magister.ui.plan.viewmodel.PlanViewModel;
import com.quaribex.android.magister.planDetails.viewmodel.PlanDetailViewModel;
import com.quaribex.android.magister.profile.viewmodel.ProfileViewModel;
import com.quaribex.android.magister.ui.progress.viewmodel.ProgressViewModel;
import com.quaribex.android.magister.purchaseinvoice.viewmodel.PurchaseInvoiceViewModel;
import com.quaribex.android.magister.purchasepoints.viewmodel.PurchasePointsViewModel;
import com.quaribex.android.magister.yourplan.viewmodel.YourPlanViewModel;
import com.quaribex.android.magister.ui.your_plan_detail.viewmodel.YourPlanDetailViewModel;
import com.quaribex.android.magister.quizstatusshare.viewmodel.QuizStatusShareViewModel;
import com.quaribex.android.magister.ui.getStarted.viewmodel.GetStartedViewModel;
import com.quaribex.android.magister.ui.settings.viewmodel.SettingsViewModel;
import com.quaribex.android.magister.ui.unit_video.viewmodel.UnitVideoViewModel;
import com.quaribex.android.magister.ui.home.viewmodel.HomeViewModel;
import com.quaribex.android.magister.ui.liveQuizFragment.viewmodel.LiveQuizViewModel;
import com.quaribex.android.magister.ui.quiz.viewmodel.QuizViewModel;
import com.quaribex.android.magister.ui.quizStatus.viewmodel.QuizStatusViewModel;

import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Raw Lambda and Function1, so invoke takes and returns Object; the Module type is checked only by
 * the cast in invoke.
 */
final class ViewModelModuleDefinition extends Lambda implements Function1 {
   /**
    * The one instance ViewModelModule hands to ModuleKt.module.
    */
   public static final ViewModelModuleDefinition INSTANCE = new ViewModelModuleDefinition();

   ViewModelModuleDefinition() {
      // Arity 1 matches Function1: the module being built is the single argument.
      super(1);
   }

   // Registers every view model as a factory definition of the module.
   public final void defineModules(org.koin.core.module.Module $this$module) {
      // Each of the 34 blocks below follows the same order. It takes the factory INSTANCE,
      // requests options and scope from $this$module, builds the definition, adds it to
      // $this$module.getDefinitions(), then passes it to ModuleExtKt.setIsViewModel. Both of the last two
      // steps take the finished definition object, so they must stay after its construction.
      AchievementsViewModelFactory achievementsFactory = AchievementsViewModelFactory.INSTANCE;
      // makeOptions is called with both flags false once per block, and whatever Options it
      // returns goes straight into that block's BeanDefinition.
      Options achievementsOptions = $this$module.makeOptions(false, false);
      Definitions definitions = Definitions.INSTANCE;
      // Every block uses the module's root scope qualifier, so no definition here belongs to a
      // named scope.
      org.koin.core.qualifier.Qualifier achievementsScope = $this$module.getRootScope();
      // An empty list of secondary types binds the definition to its own class only, so a request
      // typed as a supertype or interface of the view model will not match it.
      List achievementsTypes = CollectionsKt.emptyList();
      // This KClass is the primary type Koin matches against requests for AchievementsViewModel;
      // the null qualifier below leaves the definition unnamed.
      kotlin.reflect.KClass achievementsClass = Reflection.getOrCreateKotlinClass(AchievementsViewModel.class);
      // One kind value, Kind.Factory, is reused by every definition below, so changing it here
      // changes all 34.
      Kind kind = Kind.Factory;
      // Arguments in order: scope qualifier, primary class, qualifier (null, so unnamed), the
      // factory lambda, kind, secondary types, options and properties; each block creates its own
      // Properties object with new.
      org.koin.core.definition.BeanDefinition achievementsDefinition = new org.koin.core.definition.BeanDefinition<>(achievementsScope, achievementsClass, null, achievementsFactory, kind, achievementsTypes, achievementsOptions, new org.koin.core.definition.Properties());
      // Added to $this$module.getDefinitions() before ModuleExtKt.setIsViewModel receives it, matching
      // every other block.
      org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), achievementsDefinition);
      // setIsViewModel marks the definition as a view model for Koin's androidx view model
      // extension; without this step the definition stays an ordinary factory.
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(achievementsDefinition);
      // AllVideoViewModel, built by AllVideoViewModelFactory; only the factory INSTANCE and the
      // KClass change from block to block, while kind and the null qualifier stay the same.
      AllVideoViewModelFactory allVideoFactory = AllVideoViewModelFactory.INSTANCE;
      Options allVideoOptions = $this$module.makeOptions(false, false);
      org.koin.core.qualifier.Qualifier allVideoScope = $this$module.getRootScope();
      List allVideoTypes = CollectionsKt.emptyList();
      kotlin.reflect.KClass allVideoClass = Reflection.getOrCreateKotlinClass(AllVideoViewModel.class);
      // Passing kind from the first block makes this definition a factory like the rest: Koin
      // calls AllVideoViewModelFactory.invoke again for each resolution instead of caching one
      // object.
      org.koin.core.definition.BeanDefinition allVideoDefinition = new org.koin.core.definition.BeanDefinition<>(allVideoScope, allVideoClass, null, allVideoFactory, kind, allVideoTypes, allVideoOptions, new org.koin.core.definition.Properties());
      org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), allVideoDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(allVideoDefinition);
      // This BirthdayViewModel is the imported editbirthday class; the birthday package's
      // BirthdayViewModel is registered at the end under its own KClass, so the two share a simple
      // name but not a lookup key.
      BirthdayViewModelFactory birthdayFactory = BirthdayViewModelFactory.INSTANCE;
      Options birthdayOptions = $this$module.makeOptions(false, false);
      org.koin.core.qualifier.Qualifier birthdayScope = $this$module.getRootScope();
      List birthdayTypes = CollectionsKt.emptyList();
      kotlin.reflect.KClass birthdayClass = Reflection.getOrCreateKotlinClass(BirthdayViewModel.class);
      org.koin.core.definition.BeanDefinition birthdayDefinition = new org.koin.core.definition.BeanDefinition<>(birthdayScope, birthdayClass, null, birthdayFactory, kind, birthdayTypes, birthdayOptions, new org.koin.core.definition.Properties());
      org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), birthdayDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(birthdayDefinition);
      // EditGenderViewModel (EditGenderFragment).
      EditGenderViewModelFactory editGenderFactory = EditGenderViewModelFactory.INSTANCE;
      Options editGenderOptions = $this$module.makeOptions(false, false);
      org.koin.core.qualifier.Qualifier editGenderScope = $this$module.getRootScope();
      List editGenderTypes = CollectionsKt.emptyList();
      // EditGenderViewModel from the editgender package is this definition's primary type.
      kotlin.reflect.KClass editGenderClass = Reflection.getOrCreateKotlinClass(EditGenderViewModel.class);
      org.koin.core.definition.BeanDefinition editGenderDefinition = new org.koin.core.definition.BeanDefinition<>(editGenderScope, editGenderClass, null, editGenderFactory, kind, editGenderTypes, editGenderOptions, new org.koin.core.definition.Properties());
      org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), editGenderDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(editGenderDefinition);
      // DailyVideoViewModel from the dailyvideo package; the next block registers
      // DailyVideoPlayerViewModel from ui.dailyVideoPlayer, a different class with its own
      // factory.
      DailyVideoViewModelFactory dailyVideoFactory = DailyVideoViewModelFactory.INSTANCE;
      Options dailyVideoOptions = $this$module.makeOptions(false, false);
      org.koin.core.qualifier.Qualifier dailyVideoScope = $this$module.getRootScope();
      List dailyVideoTypes = CollectionsKt.emptyList();
      kotlin.reflect.KClass dailyVideoClass = Reflection.getOrCreateKotlinClass(DailyVideoViewModel.class);
      org.koin.core.definition.BeanDefinition dailyVideoDefinition = new org.koin.core.definition.BeanDefinition<>(dailyVideoScope, dailyVideoClass, null, dailyVideoFactory, kind, dailyVideoTypes, dailyVideoOptions, new org.koin.core.definition.Properties());
      org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), dailyVideoDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(dailyVideoDefinition);
      // DailyVideoPlayerViewModel (DailyVideoPlayerActivity).
      DailyVideoPlayerViewModelFactory dailyVideoPlayerFactory = DailyVideoPlayerViewModelFactory.INSTANCE;
      Options dailyVideoPlayerOptions = $this$module.makeOptions(false, false);
      org.koin.core.qualifier.Qualifier dailyVideoPlayerScope = $this$module.getRootScope();
      List dailyVideoPlayerTypes = CollectionsKt.emptyList();
      kotlin.reflect.KClass dailyVideoPlayerClass = Reflection.getOrCreateKotlinClass(DailyVideoPlayerViewModel.class);
      org.koin.core.definition.BeanDefinition dailyVideoPlayerDefinition = new org.koin.core.definition.BeanDefinition<>(dailyVideoPlayerScope, dailyVideoPlayerClass, null, dailyVideoPlayerFactory, kind, dailyVideoPlayerTypes, dailyVideoPlayerOptions, new org.koin.core.definition.Properties());
      org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), dailyVideoPlayerDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(dailyVideoPlayerDefinition);
      // EditNameViewModel: its factory resolves AppRepository only when called, so AppRepository
      // must be defined in a loaded module by the time this view model is first requested, not
      // when this block runs.
      EditNameViewModelFactory editNameFactory = EditNameViewModelFactory.INSTANCE;
      Options editNameOptions = $this$module.makeOptions(false, false);
      org.koin.core.qualifier.Qualifier editNameScope = $this$module.getRootScope();
      List editNameTypes = CollectionsKt.emptyList();
      kotlin.reflect.KClass editNameClass = Reflection.getOrCreateKotlinClass(EditNameViewModel.class);
      org.koin.core.definition.BeanDefinition editNameDefinition = new org.koin.core.definition.BeanDefinition<>(editNameScope, editNameClass, null, editNameFactory, kind, editNameTypes, editNameOptions, new org.koin.core.definition.Properties());
      org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), editNameDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(editNameDefinition);
      // EditProfileViewModel (EditProfileFragment), built by MediaViewModelFactory: the only
      // factory here that passes a second constructor argument.
      MediaViewModelFactory mediaFactory = MediaViewModelFactory.INSTANCE;
      // MediaViewModelFactory needs androidContext as well as AppRepository when it runs, so
      // resolving EditProfileViewModel also requires a Context given to Koin at startup.
      Options mediaOptions = $this$module.makeOptions(false, false);
      org.koin.core.qualifier.Qualifier mediaScope = $this$module.getRootScope();
      List mediaTypes = CollectionsKt.emptyList();
      // The key is EditProfileViewModel.class, not a class named after the factory, so requests
      // for EditProfileViewModel reach MediaViewModelFactory.
      kotlin.reflect.KClass mediaClass = Reflection.getOrCreateKotlinClass(EditProfileViewModel.class);
      org.koin.core.definition.BeanDefinition mediaDefinition = new org.koin.core.definition.BeanDefinition<>(mediaScope, mediaClass, null, mediaFactory, kind, mediaTypes, mediaOptions, new org.koin.core.definition.Properties());
      org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), mediaDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(mediaDefinition);
      // Trace for LessonViewModel: a request for LessonViewModel.class finds this definition, Koin
      // calls LessonViewModelFactory.INSTANCE.invoke with the requesting scope, and that call gets
      // AppRepository and returns a new LessonViewModel.
      LessonViewModelFactory lessonFactory = LessonViewModelFactory.INSTANCE;
      Options lessonOptions = $this$module.makeOptions(false, false);
      org.koin.core.qualifier.Qualifier lessonScope = $this$module.getRootScope();
      List lessonTypes = CollectionsKt.emptyList();
      kotlin.reflect.KClass lessonClass = Reflection.getOrCreateKotlinClass(LessonViewModel.class);
      org.koin.core.definition.BeanDefinition lessonDefinition = new org.koin.core.definition.BeanDefinition<>(lessonScope, lessonClass, null, lessonFactory, kind, lessonTypes, lessonOptions, new org.koin.core.definition.Properties());
      org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), lessonDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(lessonDefinition);
      // Each block declares its own locals with a distinct prefix, here horoscope, so a copied
      // block must have every local renamed or the method will not compile.
      HoroscopeViewModelFactory horoscopeFactory = HoroscopeViewModelFactory.INSTANCE;
      Options horoscopeOptions = $this$module.makeOptions(false, false);
      org.koin.core.qualifier.Qualifier horoscopeScope = $this$module.getRootScope();
      List horoscopeTypes = CollectionsKt.emptyList();
      kotlin.reflect.KClass horoscopeClass = Reflection.getOrCreateKotlinClass(HoroscopeViewModel.class);
      org.koin.core.definition.BeanDefinition horoscopeDefinition = new org.koin.core.definition.BeanDefinition<>(horoscopeScope, horoscopeClass, null, horoscopeFactory, kind, horoscopeTypes, horoscopeOptions, new org.koin.core.definition.Properties());
      org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), horoscopeDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(horoscopeDefinition);
      // LiveQuizActivityViewModel and, in the next block, LiveQuizViewModel are separate classes
      // with separate factories and keys.
      LiveQuizActivityViewModelFactory liveQuizActivityFactory = LiveQuizActivityViewModelFactory.INSTANCE;
      Options liveQuizActivityOptions = $this$module.makeOptions(false, false);
      org.koin.core.qualifier.Qualifier liveQuizActivityScope = $this$module.getRootScope();
      List liveQuizActivityTypes = CollectionsKt.emptyList();
      kotlin.reflect.KClass liveQuizActivityClass = Reflection.getOrCreateKotlinClass(LiveQuizActivityViewModel.class);
      org.koin.core.definition.BeanDefinition liveQuizActivityDefinition = new org.koin.core.definition.BeanDefinition<>(liveQuizActivityScope, liveQuizActivityClass, null, liveQuizActivityFactory, kind, liveQuizActivityTypes, liveQuizActivityOptions, new org.koin.core.definition.Properties());
      org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), liveQuizActivityDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(liveQuizActivityDefinition);
      LiveQuizViewModelFactory liveQuizFactory = LiveQuizViewModelFactory.INSTANCE;
      Options liveQuizOptions = $this$module.makeOptions(false, false);
      org.koin.core.qualifier.Qualifier liveQuizScope = $this$module.getRootScope();
      List liveQuizTypes = CollectionsKt.emptyList();
      kotlin.reflect.KClass liveQuizClass = Reflection.getOrCreateKotlinClass(LiveQuizViewModel.class);
      org.koin.core.definition.BeanDefinition liveQuizDefinition = new org.koin.core.definition.BeanDefinition<>(liveQuizScope, liveQuizClass, null, liveQuizFactory, kind, liveQuizTypes, liveQuizOptions, new org.koin.core.definition.Properties());
      org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), liveQuizDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(liveQuizDefinition);
      // ProgressViewModel from ui.progress, built by ProgressViewModelFactory with the scope's
      // AppRepository.
      ProgressViewModelFactory progressFactory = ProgressViewModelFactory.INSTANCE;
      Options progressOptions = $this$module.makeOptions(false, false);
      org.koin.core.qualifier.Qualifier progressScope = $this$module.getRootScope();
      List progressTypes = CollectionsKt.emptyList();
      kotlin.reflect.KClass progressClass = Reflection.getOrCreateKotlinClass(ProgressViewModel.class);
      org.koin.core.definition.BeanDefinition progressDefinition = new org.koin.core.definition.BeanDefinition<>(progressScope, progressClass, null, progressFactory, kind, progressTypes, progressOptions, new org.koin.core.definition.Properties());
      org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), progressDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(progressDefinition);
      // With Kind.Factory plus the view model mark, Koin builds a new PhoneNumberViewModel only
      // when Android's ViewModelProvider has none stored for the requesting owner; the provider
      // then keeps the one it gets.
      PhoneNumberViewModelFactory phoneNumberFactory = PhoneNumberViewModelFactory.INSTANCE;
      Options phoneNumberOptions = $this$module.makeOptions(false, false);
      org.koin.core.qualifier.Qualifier phoneNumberScope = $this$module.getRootScope();
      List phoneNumberTypes = CollectionsKt.emptyList();
      kotlin.reflect.KClass phoneNumberClass = Reflection.getOrCreateKotlinClass(PhoneNumberViewModel.class);
      org.koin.core.definition.BeanDefinition phoneNumberDefinition = new org.koin.core.definition.BeanDefinition<>(phoneNumberScope, phoneNumberClass, null, phoneNumberFactory, kind, phoneNumberTypes, phoneNumberOptions, new org.koin.core.definition.Properties());
      org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), phoneNumberDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(phoneNumberDefinition);
      // PlanViewModel, then PlanDetailViewModel from planDetails, then YourPlanViewModel and
      // YourPlanDetailViewModel: four distinct classes, each with its own factory and block.
      PlanViewModelFactory planFactory = PlanViewModelFactory.INSTANCE;
      Options planOptions = $this$module.makeOptions(false, false);
      org.koin.core.qualifier.Qualifier planScope = $this$module.getRootScope();
      List planTypes = CollectionsKt.emptyList();
      kotlin.reflect.KClass planClass = Reflection.getOrCreateKotlinClass(PlanViewModel.class);
      org.koin.core.definition.BeanDefinition planDefinition = new org.koin.core.definition.BeanDefinition<>(planScope, planClass, null, planFactory, kind, planTypes, planOptions, new org.koin.core.definition.Properties());
      org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), planDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(planDefinition);
      PlanDetailViewModelFactory planDetailFactory = PlanDetailViewModelFactory.INSTANCE;
      Options planDetailOptions = $this$module.makeOptions(false, false);
      org.koin.core.qualifier.Qualifier planDetailScope = $this$module.getRootScope();
      List planDetailTypes = CollectionsKt.emptyList();
      kotlin.reflect.KClass planDetailClass = Reflection.getOrCreateKotlinClass(PlanDetailViewModel.class);
      org.koin.core.definition.BeanDefinition planDetailDefinition = new org.koin.core.definition.BeanDefinition<>(planDetailScope, planDetailClass, null, planDetailFactory, kind, planDetailTypes, planDetailOptions, new org.koin.core.definition.Properties());
      org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), planDetailDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(planDetailDefinition);
      // YourPlanViewModel (YourPlanFragment) and YourPlanDetailViewModel (YourPlanDetailsActivity).
      YourPlanViewModelFactory yourPlanFactory = YourPlanViewModelFactory.INSTANCE;
      Options yourPlanOptions = $this$module.makeOptions(false, false);
      org.koin.core.qualifier.Qualifier yourPlanScope = $this$module.getRootScope();
      List yourPlanTypes = CollectionsKt.emptyList();
      kotlin.reflect.KClass yourPlanClass = Reflection.getOrCreateKotlinClass(YourPlanViewModel.class);
      org.koin.core.definition.BeanDefinition yourPlanDefinition = new org.koin.core.definition.BeanDefinition<>(yourPlanScope, yourPlanClass, null, yourPlanFactory, kind, yourPlanTypes, yourPlanOptions, new org.koin.core.definition.Properties());
      org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), yourPlanDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(yourPlanDefinition);
      YourPlanDetailViewModelFactory yourPlanDetailFactory = YourPlanDetailViewModelFactory.INSTANCE;
      Options yourPlanDetailOptions = $this$module.makeOptions(false, false);
      org.koin.core.qualifier.Qualifier yourPlanDetailScope = $this$module.getRootScope();
      List yourPlanDetailTypes = CollectionsKt.emptyList();
      // Keyed on YourPlanDetailViewModel from ui.your_plan_detail, unlike YourPlanViewModel from
      // the yourplan package in the block above.
      kotlin.reflect.KClass yourPlanDetailClass = Reflection.getOrCreateKotlinClass(YourPlanDetailViewModel.class);
      org.koin.core.definition.BeanDefinition yourPlanDetailDefinition = new org.koin.core.definition.BeanDefinition<>(yourPlanDetailScope, yourPlanDetailClass, null, yourPlanDetailFactory, kind, yourPlanDetailTypes, yourPlanDetailOptions, new org.koin.core.definition.Properties());
      org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), yourPlanDetailDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(yourPlanDetailDefinition);
      // ProfileViewModel from the profile package, not EditProfileViewModel, which the Media block
      // registers.
      ProfileViewModelFactory profileFactory = ProfileViewModelFactory.INSTANCE;
      Options profileOptions = $this$module.makeOptions(false, false);
      org.koin.core.qualifier.Qualifier profileScope = $this$module.getRootScope();
      List profileTypes = CollectionsKt.emptyList();
      kotlin.reflect.KClass profileClass = Reflection.getOrCreateKotlinClass(ProfileViewModel.class);
      org.koin.core.definition.BeanDefinition profileDefinition = new org.koin.core.definition.BeanDefinition<>(profileScope, profileClass, null, profileFactory, kind, profileTypes, profileOptions, new org.koin.core.definition.Properties());
      org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), profileDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(profileDefinition);
      // PurchasePointsViewModel; PurchaseInvoiceViewModel is registered further down with its own
      // factory.
      PurchasePointsViewModelFactory purchasePointsFactory = PurchasePointsViewModelFactory.INSTANCE;
      Options purchasePointsOptions = $this$module.makeOptions(false, false);
      org.koin.core.qualifier.Qualifier purchasePointsScope = $this$module.getRootScope();
      List purchasePointsTypes = CollectionsKt.emptyList();
      kotlin.reflect.KClass purchasePointsClass = Reflection.getOrCreateKotlinClass(PurchasePointsViewModel.class);
      org.koin.core.definition.BeanDefinition purchasePointsDefinition = new org.koin.core.definition.BeanDefinition<>(purchasePointsScope, purchasePointsClass, null, purchasePointsFactory, kind, purchasePointsTypes, purchasePointsOptions, new org.koin.core.definition.Properties());
      org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), purchasePointsDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(purchasePointsDefinition);
      // QuizViewModel from ui.quiz; QuizStatusViewModel and QuizStatusShareViewModel follow later
      // as separate definitions.
      QuizViewModelFactory quizFactory = QuizViewModelFactory.INSTANCE;
      Options quizOptions = $this$module.makeOptions(false, false);
      org.koin.core.qualifier.Qualifier quizScope = $this$module.getRootScope();
      List quizTypes = CollectionsKt.emptyList();
      kotlin.reflect.KClass quizClass = Reflection.getOrCreateKotlinClass(QuizViewModel.class);
      org.koin.core.definition.BeanDefinition quizDefinition = new org.koin.core.definition.BeanDefinition<>(quizScope, quizClass, null, quizFactory, kind, quizTypes, quizOptions, new org.koin.core.definition.Properties());
      org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), quizDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(quizDefinition);
      // As in every block, an exception at any step here stops defineModules, leaving the earlier
      // definitions in the module and none of the later ones.
      MainViewModelFactory mainFactory = MainViewModelFactory.INSTANCE;
      Options mainOptions = $this$module.makeOptions(false, false);
      org.koin.core.qualifier.Qualifier mainScope = $this$module.getRootScope();
      List mainTypes = CollectionsKt.emptyList();
      kotlin.reflect.KClass mainClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);
      org.koin.core.definition.BeanDefinition mainDefinition = new org.koin.core.definition.BeanDefinition<>(mainScope, mainClass, null, mainFactory, kind, mainTypes, mainOptions, new org.koin.core.definition.Properties());
      org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), mainDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(mainDefinition);
      // SettingsViewModel from ui.settings; SettingsViewModelFactory.invoke resolves AppRepository
      // and nothing else, so no other dependency is needed for this view model to be built.
      SettingsViewModelFactory settingsFactory = SettingsViewModelFactory.INSTANCE;
      Options settingsOptions = $this$module.makeOptions(false, false);
      org.koin.core.qualifier.Qualifier settingsScope = $this$module.getRootScope();
      List settingsTypes = CollectionsKt.emptyList();
      kotlin.reflect.KClass settingsClass = Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
      org.koin.core.definition.BeanDefinition settingsDefinition = new org.koin.core.definition.BeanDefinition<>(settingsScope, settingsClass, null, settingsFactory, kind, settingsTypes, settingsOptions, new org.koin.core.definition.Properties());
      org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), settingsDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(settingsDefinition);
      // UnitVideoViewModel, separate from the AllVideo and DailyVideo definitions above;
      // UnitVideoViewModelFactory.INSTANCE is the same object that class exposes, so no new
      // factory is created here.
      UnitVideoViewModelFactory unitVideoFactory = UnitVideoViewModelFactory.INSTANCE;
      Options unitVideoOptions = $this$module.makeOptions(false, false);
      org.koin.core.qualifier.Qualifier unitVideoScope = $this$module.getRootScope();
      List unitVideoTypes = CollectionsKt.emptyList();
      kotlin.reflect.KClass unitVideoClass = Reflection.getOrCreateKotlinClass(UnitVideoViewModel.class);
      org.koin.core.definition.BeanDefinition unitVideoDefinition = new org.koin.core.definition.BeanDefinition<>(unitVideoScope, unitVideoClass, null, unitVideoFactory, kind, unitVideoTypes, unitVideoOptions, new org.koin.core.definition.Properties());
      org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), unitVideoDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(unitVideoDefinition);
      // InfoViewModel from the userinfo package, resolved through InfoViewModelFactory, whose
      // invoke casts the scope's AppRepository result before calling the constructor.
      InfoViewModelFactory infoFactory = InfoViewModelFactory.INSTANCE;
      Options infoOptions = $this$module.makeOptions(false, false);
      org.koin.core.qualifier.Qualifier infoScope = $this$module.getRootScope();
      List infoTypes = CollectionsKt.emptyList();
      kotlin.reflect.KClass infoClass = Reflection.getOrCreateKotlinClass(InfoViewModel.class);
      org.koin.core.definition.BeanDefinition infoDefinition = new org.koin.core.definition.BeanDefinition<>(infoScope, infoClass, null, infoFactory, kind, infoTypes, infoOptions, new org.koin.core.definition.Properties());
      org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), infoDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(infoDefinition);
      // AuthViewModel lives in ui.verification, not a package named after auth; the import above
      // is what this KClass refers to.
      AuthViewModelFactory authFactory = AuthViewModelFactory.INSTANCE;
      Options authOptions = $this$module.makeOptions(false, false);
      org.koin.core.qualifier.Qualifier authScope = $this$module.getRootScope();
      List authTypes = CollectionsKt.emptyList();
      kotlin.reflect.KClass authClass = Reflection.getOrCreateKotlinClass(AuthViewModel.class);
      org.koin.core.definition.BeanDefinition authDefinition = new org.koin.core.definition.BeanDefinition<>(authScope, authClass, null, authFactory, kind, authTypes, authOptions, new org.koin.core.definition.Properties());
      org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), authDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(authDefinition);
      // PurchaseInvoiceViewModel, keyed apart from PurchasePointsViewModel above; both factories
      // take their AppRepository from the scope at resolution time.
      PurchaseInvoiceViewModelFactory purchaseInvoiceFactory = PurchaseInvoiceViewModelFactory.INSTANCE;
      Options purchaseInvoiceOptions = $this$module.makeOptions(false, false);
      org.koin.core.qualifier.Qualifier purchaseInvoiceScope = $this$module.getRootScope();
      List purchaseInvoiceTypes = CollectionsKt.emptyList();
      kotlin.reflect.KClass purchaseInvoiceClass = Reflection.getOrCreateKotlinClass(PurchaseInvoiceViewModel.class);
      org.koin.core.definition.BeanDefinition purchaseInvoiceDefinition = new org.koin.core.definition.BeanDefinition<>(purchaseInvoiceScope, purchaseInvoiceClass, null, purchaseInvoiceFactory, kind, purchaseInvoiceTypes, purchaseInvoiceOptions, new org.koin.core.definition.Properties());
      org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), purchaseInvoiceDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(purchaseInvoiceDefinition);
      // HomeViewModel from ui.home; block order only sets the order in which addDefinition
      // receives them, and no block reads another block's definition.
      HomeViewModelFactory homeFactory = HomeViewModelFactory.INSTANCE;
      Options homeOptions = $this$module.makeOptions(false, false);
      org.koin.core.qualifier.Qualifier homeScope = $this$module.getRootScope();
      List homeTypes = CollectionsKt.emptyList();
      kotlin.reflect.KClass homeClass = Reflection.getOrCreateKotlinClass(HomeViewModel.class);
      org.koin.core.definition.BeanDefinition homeDefinition = new org.koin.core.definition.BeanDefinition<>(homeScope, homeClass, null, homeFactory, kind, homeTypes, homeOptions, new org.koin.core.definition.Properties());
      org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), homeDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(homeDefinition);
      // QuizStatusViewModel from ui.quizStatus, a different class from the
      // QuizStatusShareViewModel two blocks below.
      QuizStatusViewModelFactory quizStatusFactory = QuizStatusViewModelFactory.INSTANCE;
      Options quizStatusOptions = $this$module.makeOptions(false, false);
      org.koin.core.qualifier.Qualifier quizStatusScope = $this$module.getRootScope();
      List quizStatusTypes = CollectionsKt.emptyList();
      kotlin.reflect.KClass quizStatusClass = Reflection.getOrCreateKotlinClass(QuizStatusViewModel.class);
      org.koin.core.definition.BeanDefinition quizStatusDefinition = new org.koin.core.definition.BeanDefinition<>(quizStatusScope, quizStatusClass, null, quizStatusFactory, kind, quizStatusTypes, quizStatusOptions, new org.koin.core.definition.Properties());
      org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), quizStatusDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(quizStatusDefinition);
      // CourseViewModel from ui.course; CourseViewModelFactory supplies it with the scope's
      // AppRepository.
      CourseViewModelFactory courseFactory = CourseViewModelFactory.INSTANCE;
      Options courseOptions = $this$module.makeOptions(false, false);
      org.koin.core.qualifier.Qualifier courseScope = $this$module.getRootScope();
      List courseTypes = CollectionsKt.emptyList();
      kotlin.reflect.KClass courseClass = Reflection.getOrCreateKotlinClass(CourseViewModel.class);
      org.koin.core.definition.BeanDefinition courseDefinition = new org.koin.core.definition.BeanDefinition<>(courseScope, courseClass, null, courseFactory, kind, courseTypes, courseOptions, new org.koin.core.definition.Properties());
      org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), courseDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(courseDefinition);
      // QuizStatusShareViewModel from the quizstatusshare package; QuizStatusShareViewModelFactory
      // builds a new one for each resolution.
      QuizStatusShareViewModelFactory quizStatusShareFactory = QuizStatusShareViewModelFactory.INSTANCE;
      Options quizStatusShareOptions = $this$module.makeOptions(false, false);
      org.koin.core.qualifier.Qualifier quizStatusShareScope = $this$module.getRootScope();
      List quizStatusShareTypes = CollectionsKt.emptyList();
      kotlin.reflect.KClass quizStatusShareClass = Reflection.getOrCreateKotlinClass(QuizStatusShareViewModel.class);
      org.koin.core.definition.BeanDefinition quizStatusShareDefinition = new org.koin.core.definition.BeanDefinition<>(quizStatusShareScope, quizStatusShareClass, null, quizStatusShareFactory, kind, quizStatusShareTypes, quizStatusShareOptions, new org.koin.core.definition.Properties());
      org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), quizStatusShareDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(quizStatusShareDefinition);
      // GetStartedViewModel, for the launcher, uses the same steps and the shared kind.
      GetStartedViewModelFactory getStartedFactory = GetStartedViewModelFactory.INSTANCE;
      Options getStartedOptions = $this$module.makeOptions(false, false);
      org.koin.core.qualifier.Qualifier getStartedScope = $this$module.getRootScope();
      List getStartedTypes = CollectionsKt.emptyList();
      // GetStartedViewModel from ui.getStarted is the primary type here, taken from the import
      // list.
      kotlin.reflect.KClass getStartedClass = Reflection.getOrCreateKotlinClass(GetStartedViewModel.class);
      org.koin.core.definition.BeanDefinition getStartedDefinition = new org.koin.core.definition.BeanDefinition<>(getStartedScope, getStartedClass, null, getStartedFactory, kind, getStartedTypes, getStartedOptions, new org.koin.core.definition.Properties());
      org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), getStartedDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(getStartedDefinition);
      // GenderViewModel (GenderFragment).
      GenderViewModelFactory genderFactory = GenderViewModelFactory.INSTANCE;
      Options genderOptions = $this$module.makeOptions(false, false);
      org.koin.core.qualifier.Qualifier genderScope = $this$module.getRootScope();
      List genderTypes = CollectionsKt.emptyList();
      // Written with its full package name, ui.gender.viewmodel.GenderViewModel; it is a different
      // class from EditGenderViewModel registered earlier.
      kotlin.reflect.KClass genderClass = Reflection.getOrCreateKotlinClass(com.quaribex.android.magister.ui.gender.viewmodel.GenderViewModel.class);
      org.koin.core.definition.BeanDefinition genderDefinition = new org.koin.core.definition.BeanDefinition<>(genderScope, genderClass, null, genderFactory, kind, genderTypes, genderOptions, new org.koin.core.definition.Properties());
      org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), genderDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(genderDefinition);
      // The registration BirthdayViewModel (BirthdayFragment).
      RegisterBirthdayViewModelFactory registerBirthdayFactory = RegisterBirthdayViewModelFactory.INSTANCE;
      Options registerBirthdayOptions = $this$module.makeOptions(false, false);
      org.koin.core.qualifier.Qualifier registerBirthdayScope = $this$module.getRootScope();
      List registerBirthdayTypes = CollectionsKt.emptyList();
      // Fully qualified because the simple name BirthdayViewModel resolves to the imported
      // editbirthday class; writing the simple name here would key this definition on that class
      // instead.
      kotlin.reflect.KClass registerBirthdayClass = Reflection.getOrCreateKotlinClass(com.quaribex.android.magister.birthday.viewmodel.BirthdayViewModel.class);
      org.koin.core.definition.BeanDefinition registerBirthdayDefinition = new org.koin.core.definition.BeanDefinition<>(registerBirthdayScope, registerBirthdayClass, null, registerBirthdayFactory, kind, registerBirthdayTypes, registerBirthdayOptions, new org.koin.core.definition.Properties());
      org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), registerBirthdayDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(registerBirthdayDefinition);
   }

   /**
    * Called by Koin's module builder with the Module under construction; the Unit it returns
    * carries no value.
    */
   @Override
   public Object invoke(Object module) {
      // An argument that is not an org.koin.core.module.Module throws ClassCastException before any definition is
      // added. A null argument fails inside defineModules before the first definition is built.
      this.defineModules((org.koin.core.module.Module) module);
      // Unit.INSTANCE is returned only after all 34 definitions have been added.
      return Unit.INSTANCE;
   }
}

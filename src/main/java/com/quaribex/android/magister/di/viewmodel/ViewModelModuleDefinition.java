package com.quaribex.android.magister.di.viewmodel;

import com.quaribex.android.magister.ui.achievements.viewmodel.AchievementsViewModel;
import com.quaribex.android.magister.ui.allVideo.viewmodel.AllVideoViewModel;
import com.quaribex.android.magister.feature.auth.viewmodel.AuthViewModel;
import com.quaribex.android.magister.feature.birthday.viewmodel.BirthdayViewModel;
import com.quaribex.android.magister.feature.course.viewmodel.CourseViewModel;
import com.quaribex.android.magister.feature.dailyvideo.viewmodel.DailyVideoViewModel;
import com.quaribex.android.magister.feature.editname.viewmodel.EditNameViewModel;
import com.quaribex.android.magister.feature.history.viewmodel.HistoryViewModel;
import com.quaribex.android.magister.horoscope.viewmodel.HoroscopeViewModel;
import com.quaribex.android.magister.userinfo.viewmodel.InfoViewModel;
import com.quaribex.android.magister.ui.lesson.viewmodel.LessonViewModel;
import com.quaribex.android.magister.ui.liveQuizActivity.viewmodel.LiveQuizActivityViewModel;
import com.quaribex.android.magister.feature.main.viewmodel.MainViewModel;
import com.quaribex.android.magister.feature.media.viewmodel.MediaViewModel;
import com.quaribex.android.magister.feature.messages.viewmodel.MessagesViewModel;
import com.quaribex.android.magister.feature.overview.viewmodel.OverviewViewModel;
import com.quaribex.android.magister.ui.phonenumber.viewmodel.PhoneNumberViewModel;
import com.quaribex.android.magister.ui.plan.viewmodel.PlanViewModel;
import com.quaribex.android.magister.planDetails.viewmodel.PlanDetailViewModel;
import com.quaribex.android.magister.profile.viewmodel.ProfileViewModel;
import com.quaribex.android.magister.ui.progress.viewmodel.ProgressViewModel;
import com.quaribex.android.magister.purchaseinvoice.viewmodel.PurchaseInvoiceViewModel;
import com.quaribex.android.magister.purchasepoints.viewmodel.PurchasePointsViewModel;
import com.quaribex.android.magister.quizstatusshare.viewmodel.QuizStatusShareViewModel;
import com.quaribex.android.magister.feature.ranking.viewmodel.RankingViewModel;
import com.quaribex.android.magister.feature.report.viewmodel.ReportViewModel;
import com.quaribex.android.magister.feature.score.viewmodel.ScoreViewModel;
import com.quaribex.android.magister.ui.settings.viewmodel.SettingsViewModel;
import com.quaribex.android.magister.feature.summary.viewmodel.SummaryViewModel;
import com.quaribex.android.magister.ui.unit_video.viewmodel.UnitVideoViewModel;
import com.quaribex.android.magister.ui.home.viewmodel.HomeViewModel;
import com.quaribex.android.magister.ui.liveQuizFragment.viewmodel.LiveQuizViewModel;
import com.quaribex.android.magister.ui.quiz.viewmodel.QuizViewModel;
import com.quaribex.android.magister.ui.quizStatus.viewmodel.QuizStatusViewModel;

import i.b.b.e.d_2;
import i.b.b.e.e_2;
import i.b.b.e.f_2;

import java.util.List;

import kotlin.d0.c.l;
import kotlin.d0.d.m;
import kotlin.d0.d.u;
import kotlin.w;
import kotlin.y.j_2;

/**
 * Callback passed to i.b.c.b_2.b by ViewModelModule. Its b method fills the given module with one
 * definition for each of the 34 imported view models.
 */
final class ViewModelModuleDefinition extends m implements l {
   /**
    * The class has no fields, so one shared instance serves every call.
    */
   public static final ViewModelModuleDefinition INSTANCE = new ViewModelModuleDefinition();

   ViewModelModuleDefinition() {
      super(1);
   }

   // Registers every view model as a factory definition of the module.
   public final void defineModules(i.b.b.i.a $this$module) {
      // Each of the 34 blocks below follows the same order. It takes the factory INSTANCE,
      // requests options and scope from $this$module, builds the definition, adds it to
      // $this$module.a(), then passes it to org.koin.android.viewmodel.d.a.a. Both of the last two
      // steps take the finished definition object, so they must stay after its construction.
      AchievementsViewModelFactory achievementsFactory = AchievementsViewModelFactory.INSTANCE;
      // Options are requested anew for every definition rather than built once and shared.
      f_2 achievementsOptions = i.b.b.i.a.f($this$module, false, false, 2, null);
      d_2 definitions = d_2.a;
      // The scope is read from $this$module for each definition, and all 34 blocks read it the
      // same way.
      i.b.b.k.a achievementsScope = $this$module.b();
      List achievementsTypes = j_2.g();
      kotlin.h0.b_2 achievementsClass = u.b(AchievementsViewModel.class);
      // One kind value, e_2.Factory, is reused by every definition below, so changing it here
      // changes all 34.
      e_2 kind = e_2.Factory;
      // Argument order is the same in every block: scope, view model class, null, factory, kind,
      // types, options, null, then the trailing 128 and null.
      i.b.b.e.a achievementsDefinition = new i.b.b.e.a<>(achievementsScope, achievementsClass, null, achievementsFactory, kind, achievementsTypes, achievementsOptions, null, 128, null);
      // Added to $this$module.a() before org.koin.android.viewmodel.d.a.a receives it, matching
      // every other block.
      i.b.b.i.b_2.a($this$module.a(), achievementsDefinition);
      org.koin.android.viewmodel.d.a.a(achievementsDefinition);
      // AllVideoViewModel, definition 2 of 34, uses the same steps and the shared kind.
      AllVideoViewModelFactory allVideoFactory = AllVideoViewModelFactory.INSTANCE;
      f_2 allVideoOptions = i.b.b.i.a.f($this$module, false, false, 2, null);
      i.b.b.k.a allVideoScope = $this$module.b();
      List allVideoTypes = j_2.g();
      kotlin.h0.b_2 allVideoClass = u.b(AllVideoViewModel.class);
      i.b.b.e.a allVideoDefinition = new i.b.b.e.a<>(allVideoScope, allVideoClass, null, allVideoFactory, kind, allVideoTypes, allVideoOptions, null, 128, null);
      i.b.b.i.b_2.a($this$module.a(), allVideoDefinition);
      org.koin.android.viewmodel.d.a.a(allVideoDefinition);
      // BirthdayViewModel, definition 3 of 34, is built and registered exactly like the first.
      BirthdayViewModelFactory birthdayFactory = BirthdayViewModelFactory.INSTANCE;
      f_2 birthdayOptions = i.b.b.i.a.f($this$module, false, false, 2, null);
      i.b.b.k.a birthdayScope = $this$module.b();
      List birthdayTypes = j_2.g();
      kotlin.h0.b_2 birthdayClass = u.b(BirthdayViewModel.class);
      i.b.b.e.a birthdayDefinition = new i.b.b.e.a<>(birthdayScope, birthdayClass, null, birthdayFactory, kind, birthdayTypes, birthdayOptions, null, 128, null);
      i.b.b.i.b_2.a($this$module.a(), birthdayDefinition);
      org.koin.android.viewmodel.d.a.a(birthdayDefinition);
      // DailyVideoViewModel, definition 4 of 34, uses the same steps and the shared kind.
      DailyVideoViewModelFactory dailyVideoFactory = DailyVideoViewModelFactory.INSTANCE;
      f_2 dailyVideoOptions = i.b.b.i.a.f($this$module, false, false, 2, null);
      i.b.b.k.a dailyVideoScope = $this$module.b();
      List dailyVideoTypes = j_2.g();
      kotlin.h0.b_2 dailyVideoClass = u.b(DailyVideoViewModel.class);
      i.b.b.e.a dailyVideoDefinition = new i.b.b.e.a<>(dailyVideoScope, dailyVideoClass, null, dailyVideoFactory, kind, dailyVideoTypes, dailyVideoOptions, null, 128, null);
      i.b.b.i.b_2.a($this$module.a(), dailyVideoDefinition);
      org.koin.android.viewmodel.d.a.a(dailyVideoDefinition);
      // OverviewViewModel, definition 5 of 34, has its own options and scope like the rest.
      OverviewViewModelFactory overviewFactory = OverviewViewModelFactory.INSTANCE;
      f_2 overviewOptions = i.b.b.i.a.f($this$module, false, false, 2, null);
      i.b.b.k.a overviewScope = $this$module.b();
      List overviewTypes = j_2.g();
      kotlin.h0.b_2 overviewClass = u.b(OverviewViewModel.class);
      i.b.b.e.a overviewDefinition = new i.b.b.e.a<>(overviewScope, overviewClass, null, overviewFactory, kind, overviewTypes, overviewOptions, null, 128, null);
      i.b.b.i.b_2.a($this$module.a(), overviewDefinition);
      org.koin.android.viewmodel.d.a.a(overviewDefinition);
      // SummaryViewModel, definition 6 of 34, uses the same steps and the shared kind.
      SummaryViewModelFactory summaryFactory = SummaryViewModelFactory.INSTANCE;
      f_2 summaryOptions = i.b.b.i.a.f($this$module, false, false, 2, null);
      i.b.b.k.a summaryScope = $this$module.b();
      List summaryTypes = j_2.g();
      kotlin.h0.b_2 summaryClass = u.b(SummaryViewModel.class);
      i.b.b.e.a summaryDefinition = new i.b.b.e.a<>(summaryScope, summaryClass, null, summaryFactory, kind, summaryTypes, summaryOptions, null, 128, null);
      i.b.b.i.b_2.a($this$module.a(), summaryDefinition);
      org.koin.android.viewmodel.d.a.a(summaryDefinition);
      // HistoryViewModel, definition 7 of 34, is built and registered exactly like the first.
      HistoryViewModelFactory historyFactory = HistoryViewModelFactory.INSTANCE;
      f_2 historyOptions = i.b.b.i.a.f($this$module, false, false, 2, null);
      i.b.b.k.a historyScope = $this$module.b();
      List historyTypes = j_2.g();
      kotlin.h0.b_2 historyClass = u.b(HistoryViewModel.class);
      i.b.b.e.a historyDefinition = new i.b.b.e.a<>(historyScope, historyClass, null, historyFactory, kind, historyTypes, historyOptions, null, 128, null);
      i.b.b.i.b_2.a($this$module.a(), historyDefinition);
      org.koin.android.viewmodel.d.a.a(historyDefinition);
      // EditNameViewModel, definition 8 of 34, uses the same steps and the shared kind.
      EditNameViewModelFactory editNameFactory = EditNameViewModelFactory.INSTANCE;
      f_2 editNameOptions = i.b.b.i.a.f($this$module, false, false, 2, null);
      i.b.b.k.a editNameScope = $this$module.b();
      List editNameTypes = j_2.g();
      kotlin.h0.b_2 editNameClass = u.b(EditNameViewModel.class);
      i.b.b.e.a editNameDefinition = new i.b.b.e.a<>(editNameScope, editNameClass, null, editNameFactory, kind, editNameTypes, editNameOptions, null, 128, null);
      i.b.b.i.b_2.a($this$module.a(), editNameDefinition);
      org.koin.android.viewmodel.d.a.a(editNameDefinition);
      // MediaViewModel, definition 9 of 34, is registered like the rest. Its factory is the only
      // one here that passes a second constructor argument.
      MediaViewModelFactory mediaFactory = MediaViewModelFactory.INSTANCE;
      f_2 mediaOptions = i.b.b.i.a.f($this$module, false, false, 2, null);
      i.b.b.k.a mediaScope = $this$module.b();
      List mediaTypes = j_2.g();
      kotlin.h0.b_2 mediaClass = u.b(MediaViewModel.class);
      i.b.b.e.a mediaDefinition = new i.b.b.e.a<>(mediaScope, mediaClass, null, mediaFactory, kind, mediaTypes, mediaOptions, null, 128, null);
      i.b.b.i.b_2.a($this$module.a(), mediaDefinition);
      org.koin.android.viewmodel.d.a.a(mediaDefinition);
      // RankingViewModel, definition 10 of 34, uses the same steps and the shared kind.
      RankingViewModelFactory rankingFactory = RankingViewModelFactory.INSTANCE;
      f_2 rankingOptions = i.b.b.i.a.f($this$module, false, false, 2, null);
      i.b.b.k.a rankingScope = $this$module.b();
      List rankingTypes = j_2.g();
      kotlin.h0.b_2 rankingClass = u.b(RankingViewModel.class);
      i.b.b.e.a rankingDefinition = new i.b.b.e.a<>(rankingScope, rankingClass, null, rankingFactory, kind, rankingTypes, rankingOptions, null, 128, null);
      i.b.b.i.b_2.a($this$module.a(), rankingDefinition);
      org.koin.android.viewmodel.d.a.a(rankingDefinition);
      // MessagesViewModel, definition 11 of 34, is built and registered exactly like the first.
      MessagesViewModelFactory messagesFactory = MessagesViewModelFactory.INSTANCE;
      f_2 messagesOptions = i.b.b.i.a.f($this$module, false, false, 2, null);
      i.b.b.k.a messagesScope = $this$module.b();
      List messagesTypes = j_2.g();
      kotlin.h0.b_2 messagesClass = u.b(MessagesViewModel.class);
      i.b.b.e.a messagesDefinition = new i.b.b.e.a<>(messagesScope, messagesClass, null, messagesFactory, kind, messagesTypes, messagesOptions, null, 128, null);
      i.b.b.i.b_2.a($this$module.a(), messagesDefinition);
      org.koin.android.viewmodel.d.a.a(messagesDefinition);
      // LessonViewModel, definition 12 of 34, uses the same steps and the shared kind.
      LessonViewModelFactory lessonFactory = LessonViewModelFactory.INSTANCE;
      f_2 lessonOptions = i.b.b.i.a.f($this$module, false, false, 2, null);
      i.b.b.k.a lessonScope = $this$module.b();
      List lessonTypes = j_2.g();
      kotlin.h0.b_2 lessonClass = u.b(LessonViewModel.class);
      i.b.b.e.a lessonDefinition = new i.b.b.e.a<>(lessonScope, lessonClass, null, lessonFactory, kind, lessonTypes, lessonOptions, null, 128, null);
      i.b.b.i.b_2.a($this$module.a(), lessonDefinition);
      org.koin.android.viewmodel.d.a.a(lessonDefinition);
      // HoroscopeViewModel, definition 13 of 34, has its own options and scope like the rest.
      HoroscopeViewModelFactory horoscopeFactory = HoroscopeViewModelFactory.INSTANCE;
      f_2 horoscopeOptions = i.b.b.i.a.f($this$module, false, false, 2, null);
      i.b.b.k.a horoscopeScope = $this$module.b();
      List horoscopeTypes = j_2.g();
      kotlin.h0.b_2 horoscopeClass = u.b(HoroscopeViewModel.class);
      i.b.b.e.a horoscopeDefinition = new i.b.b.e.a<>(horoscopeScope, horoscopeClass, null, horoscopeFactory, kind, horoscopeTypes, horoscopeOptions, null, 128, null);
      i.b.b.i.b_2.a($this$module.a(), horoscopeDefinition);
      org.koin.android.viewmodel.d.a.a(horoscopeDefinition);
      // LiveQuizActivityViewModel, definition 14 of 34. This is a separate class from
      // LiveQuizViewModel, which is registered next with its own factory.
      LiveQuizActivityViewModelFactory liveQuizActivityFactory = LiveQuizActivityViewModelFactory.INSTANCE;
      f_2 liveQuizActivityOptions = i.b.b.i.a.f($this$module, false, false, 2, null);
      i.b.b.k.a liveQuizActivityScope = $this$module.b();
      List liveQuizActivityTypes = j_2.g();
      kotlin.h0.b_2 liveQuizActivityClass = u.b(LiveQuizActivityViewModel.class);
      i.b.b.e.a liveQuizActivityDefinition = new i.b.b.e.a<>(liveQuizActivityScope, liveQuizActivityClass, null, liveQuizActivityFactory, kind, liveQuizActivityTypes, liveQuizActivityOptions, null, 128, null);
      i.b.b.i.b_2.a($this$module.a(), liveQuizActivityDefinition);
      org.koin.android.viewmodel.d.a.a(liveQuizActivityDefinition);
      // LiveQuizViewModel, definition 15 of 34. Its definition is separate from the activity one
      // above.
      LiveQuizViewModelFactory liveQuizFactory = LiveQuizViewModelFactory.INSTANCE;
      f_2 liveQuizOptions = i.b.b.i.a.f($this$module, false, false, 2, null);
      i.b.b.k.a liveQuizScope = $this$module.b();
      List liveQuizTypes = j_2.g();
      kotlin.h0.b_2 liveQuizClass = u.b(LiveQuizViewModel.class);
      i.b.b.e.a liveQuizDefinition = new i.b.b.e.a<>(liveQuizScope, liveQuizClass, null, liveQuizFactory, kind, liveQuizTypes, liveQuizOptions, null, 128, null);
      i.b.b.i.b_2.a($this$module.a(), liveQuizDefinition);
      org.koin.android.viewmodel.d.a.a(liveQuizDefinition);
      // ProgressViewModel, definition 16 of 34, uses the same steps and the shared kind.
      ProgressViewModelFactory progressFactory = ProgressViewModelFactory.INSTANCE;
      f_2 progressOptions = i.b.b.i.a.f($this$module, false, false, 2, null);
      i.b.b.k.a progressScope = $this$module.b();
      List progressTypes = j_2.g();
      kotlin.h0.b_2 progressClass = u.b(ProgressViewModel.class);
      i.b.b.e.a progressDefinition = new i.b.b.e.a<>(progressScope, progressClass, null, progressFactory, kind, progressTypes, progressOptions, null, 128, null);
      i.b.b.i.b_2.a($this$module.a(), progressDefinition);
      org.koin.android.viewmodel.d.a.a(progressDefinition);
      // PhoneNumberViewModel, definition 17 of 34, is built and registered exactly like the first.
      PhoneNumberViewModelFactory phoneNumberFactory = PhoneNumberViewModelFactory.INSTANCE;
      f_2 phoneNumberOptions = i.b.b.i.a.f($this$module, false, false, 2, null);
      i.b.b.k.a phoneNumberScope = $this$module.b();
      List phoneNumberTypes = j_2.g();
      kotlin.h0.b_2 phoneNumberClass = u.b(PhoneNumberViewModel.class);
      i.b.b.e.a phoneNumberDefinition = new i.b.b.e.a<>(phoneNumberScope, phoneNumberClass, null, phoneNumberFactory, kind, phoneNumberTypes, phoneNumberOptions, null, 128, null);
      i.b.b.i.b_2.a($this$module.a(), phoneNumberDefinition);
      org.koin.android.viewmodel.d.a.a(phoneNumberDefinition);
      // PlanViewModel, definition 18 of 34. PlanDetailViewModel follows as a separate definition.
      PlanViewModelFactory planFactory = PlanViewModelFactory.INSTANCE;
      f_2 planOptions = i.b.b.i.a.f($this$module, false, false, 2, null);
      i.b.b.k.a planScope = $this$module.b();
      List planTypes = j_2.g();
      kotlin.h0.b_2 planClass = u.b(PlanViewModel.class);
      i.b.b.e.a planDefinition = new i.b.b.e.a<>(planScope, planClass, null, planFactory, kind, planTypes, planOptions, null, 128, null);
      i.b.b.i.b_2.a($this$module.a(), planDefinition);
      org.koin.android.viewmodel.d.a.a(planDefinition);
      // PlanDetailViewModel, definition 19 of 34, is a separate class from PlanViewModel with its
      // own factory.
      PlanDetailViewModelFactory planDetailFactory = PlanDetailViewModelFactory.INSTANCE;
      f_2 planDetailOptions = i.b.b.i.a.f($this$module, false, false, 2, null);
      i.b.b.k.a planDetailScope = $this$module.b();
      List planDetailTypes = j_2.g();
      kotlin.h0.b_2 planDetailClass = u.b(PlanDetailViewModel.class);
      i.b.b.e.a planDetailDefinition = new i.b.b.e.a<>(planDetailScope, planDetailClass, null, planDetailFactory, kind, planDetailTypes, planDetailOptions, null, 128, null);
      i.b.b.i.b_2.a($this$module.a(), planDetailDefinition);
      org.koin.android.viewmodel.d.a.a(planDetailDefinition);
      // ProfileViewModel, definition 20 of 34, uses the same steps and the shared kind.
      ProfileViewModelFactory profileFactory = ProfileViewModelFactory.INSTANCE;
      f_2 profileOptions = i.b.b.i.a.f($this$module, false, false, 2, null);
      i.b.b.k.a profileScope = $this$module.b();
      List profileTypes = j_2.g();
      kotlin.h0.b_2 profileClass = u.b(ProfileViewModel.class);
      i.b.b.e.a profileDefinition = new i.b.b.e.a<>(profileScope, profileClass, null, profileFactory, kind, profileTypes, profileOptions, null, 128, null);
      i.b.b.i.b_2.a($this$module.a(), profileDefinition);
      org.koin.android.viewmodel.d.a.a(profileDefinition);
      // PurchasePointsViewModel, definition 21 of 34, is separate from PurchaseInvoiceViewModel,
      // which is registered later.
      PurchasePointsViewModelFactory purchasePointsFactory = PurchasePointsViewModelFactory.INSTANCE;
      f_2 purchasePointsOptions = i.b.b.i.a.f($this$module, false, false, 2, null);
      i.b.b.k.a purchasePointsScope = $this$module.b();
      List purchasePointsTypes = j_2.g();
      kotlin.h0.b_2 purchasePointsClass = u.b(PurchasePointsViewModel.class);
      i.b.b.e.a purchasePointsDefinition = new i.b.b.e.a<>(purchasePointsScope, purchasePointsClass, null, purchasePointsFactory, kind, purchasePointsTypes, purchasePointsOptions, null, 128, null);
      i.b.b.i.b_2.a($this$module.a(), purchasePointsDefinition);
      org.koin.android.viewmodel.d.a.a(purchasePointsDefinition);
      // QuizViewModel, definition 22 of 34. QuizStatus and QuizStatusShare get separate
      // definitions further down.
      QuizViewModelFactory quizFactory = QuizViewModelFactory.INSTANCE;
      f_2 quizOptions = i.b.b.i.a.f($this$module, false, false, 2, null);
      i.b.b.k.a quizScope = $this$module.b();
      List quizTypes = j_2.g();
      kotlin.h0.b_2 quizClass = u.b(QuizViewModel.class);
      i.b.b.e.a quizDefinition = new i.b.b.e.a<>(quizScope, quizClass, null, quizFactory, kind, quizTypes, quizOptions, null, 128, null);
      i.b.b.i.b_2.a($this$module.a(), quizDefinition);
      org.koin.android.viewmodel.d.a.a(quizDefinition);
      // MainViewModel, definition 23 of 34, is built and registered exactly like the first.
      MainViewModelFactory mainFactory = MainViewModelFactory.INSTANCE;
      f_2 mainOptions = i.b.b.i.a.f($this$module, false, false, 2, null);
      i.b.b.k.a mainScope = $this$module.b();
      List mainTypes = j_2.g();
      kotlin.h0.b_2 mainClass = u.b(MainViewModel.class);
      i.b.b.e.a mainDefinition = new i.b.b.e.a<>(mainScope, mainClass, null, mainFactory, kind, mainTypes, mainOptions, null, 128, null);
      i.b.b.i.b_2.a($this$module.a(), mainDefinition);
      org.koin.android.viewmodel.d.a.a(mainDefinition);
      // SettingsViewModel, definition 24 of 34, uses the same steps and the shared kind.
      SettingsViewModelFactory settingsFactory = SettingsViewModelFactory.INSTANCE;
      f_2 settingsOptions = i.b.b.i.a.f($this$module, false, false, 2, null);
      i.b.b.k.a settingsScope = $this$module.b();
      List settingsTypes = j_2.g();
      kotlin.h0.b_2 settingsClass = u.b(SettingsViewModel.class);
      i.b.b.e.a settingsDefinition = new i.b.b.e.a<>(settingsScope, settingsClass, null, settingsFactory, kind, settingsTypes, settingsOptions, null, 128, null);
      i.b.b.i.b_2.a($this$module.a(), settingsDefinition);
      org.koin.android.viewmodel.d.a.a(settingsDefinition);
      // UnitVideoViewModel, definition 25 of 34, is separate from AllVideoViewModel and
      // DailyVideoViewModel.
      UnitVideoViewModelFactory unitVideoFactory = UnitVideoViewModelFactory.INSTANCE;
      f_2 unitVideoOptions = i.b.b.i.a.f($this$module, false, false, 2, null);
      i.b.b.k.a unitVideoScope = $this$module.b();
      List unitVideoTypes = j_2.g();
      kotlin.h0.b_2 unitVideoClass = u.b(UnitVideoViewModel.class);
      i.b.b.e.a unitVideoDefinition = new i.b.b.e.a<>(unitVideoScope, unitVideoClass, null, unitVideoFactory, kind, unitVideoTypes, unitVideoOptions, null, 128, null);
      i.b.b.i.b_2.a($this$module.a(), unitVideoDefinition);
      org.koin.android.viewmodel.d.a.a(unitVideoDefinition);
      // InfoViewModel, definition 26 of 34, has its own options and scope like the rest.
      InfoViewModelFactory infoFactory = InfoViewModelFactory.INSTANCE;
      f_2 infoOptions = i.b.b.i.a.f($this$module, false, false, 2, null);
      i.b.b.k.a infoScope = $this$module.b();
      List infoTypes = j_2.g();
      kotlin.h0.b_2 infoClass = u.b(InfoViewModel.class);
      i.b.b.e.a infoDefinition = new i.b.b.e.a<>(infoScope, infoClass, null, infoFactory, kind, infoTypes, infoOptions, null, 128, null);
      i.b.b.i.b_2.a($this$module.a(), infoDefinition);
      org.koin.android.viewmodel.d.a.a(infoDefinition);
      // AuthViewModel, definition 27 of 34, uses the same steps and the shared kind.
      AuthViewModelFactory authFactory = AuthViewModelFactory.INSTANCE;
      f_2 authOptions = i.b.b.i.a.f($this$module, false, false, 2, null);
      i.b.b.k.a authScope = $this$module.b();
      List authTypes = j_2.g();
      kotlin.h0.b_2 authClass = u.b(AuthViewModel.class);
      i.b.b.e.a authDefinition = new i.b.b.e.a<>(authScope, authClass, null, authFactory, kind, authTypes, authOptions, null, 128, null);
      i.b.b.i.b_2.a($this$module.a(), authDefinition);
      org.koin.android.viewmodel.d.a.a(authDefinition);
      // ReportViewModel, definition 28 of 34, is built and registered exactly like the first.
      ReportViewModelFactory reportFactory = ReportViewModelFactory.INSTANCE;
      f_2 reportOptions = i.b.b.i.a.f($this$module, false, false, 2, null);
      i.b.b.k.a reportScope = $this$module.b();
      List reportTypes = j_2.g();
      kotlin.h0.b_2 reportClass = u.b(ReportViewModel.class);
      i.b.b.e.a reportDefinition = new i.b.b.e.a<>(reportScope, reportClass, null, reportFactory, kind, reportTypes, reportOptions, null, 128, null);
      i.b.b.i.b_2.a($this$module.a(), reportDefinition);
      org.koin.android.viewmodel.d.a.a(reportDefinition);
      // ScoreViewModel, definition 29 of 34, uses the same steps and the shared kind.
      ScoreViewModelFactory scoreFactory = ScoreViewModelFactory.INSTANCE;
      f_2 scoreOptions = i.b.b.i.a.f($this$module, false, false, 2, null);
      i.b.b.k.a scoreScope = $this$module.b();
      List scoreTypes = j_2.g();
      kotlin.h0.b_2 scoreClass = u.b(ScoreViewModel.class);
      i.b.b.e.a scoreDefinition = new i.b.b.e.a<>(scoreScope, scoreClass, null, scoreFactory, kind, scoreTypes, scoreOptions, null, 128, null);
      i.b.b.i.b_2.a($this$module.a(), scoreDefinition);
      org.koin.android.viewmodel.d.a.a(scoreDefinition);
      // PurchaseInvoiceViewModel, definition 30 of 34, is separate from PurchasePointsViewModel
      // above.
      PurchaseInvoiceViewModelFactory purchaseInvoiceFactory = PurchaseInvoiceViewModelFactory.INSTANCE;
      f_2 purchaseInvoiceOptions = i.b.b.i.a.f($this$module, false, false, 2, null);
      i.b.b.k.a purchaseInvoiceScope = $this$module.b();
      List purchaseInvoiceTypes = j_2.g();
      kotlin.h0.b_2 purchaseInvoiceClass = u.b(PurchaseInvoiceViewModel.class);
      i.b.b.e.a purchaseInvoiceDefinition = new i.b.b.e.a<>(purchaseInvoiceScope, purchaseInvoiceClass, null, purchaseInvoiceFactory, kind, purchaseInvoiceTypes, purchaseInvoiceOptions, null, 128, null);
      i.b.b.i.b_2.a($this$module.a(), purchaseInvoiceDefinition);
      org.koin.android.viewmodel.d.a.a(purchaseInvoiceDefinition);
      // HomeViewModel, definition 31 of 34, uses the same steps and the shared kind.
      HomeViewModelFactory homeFactory = HomeViewModelFactory.INSTANCE;
      f_2 homeOptions = i.b.b.i.a.f($this$module, false, false, 2, null);
      i.b.b.k.a homeScope = $this$module.b();
      List homeTypes = j_2.g();
      kotlin.h0.b_2 homeClass = u.b(HomeViewModel.class);
      i.b.b.e.a homeDefinition = new i.b.b.e.a<>(homeScope, homeClass, null, homeFactory, kind, homeTypes, homeOptions, null, 128, null);
      i.b.b.i.b_2.a($this$module.a(), homeDefinition);
      org.koin.android.viewmodel.d.a.a(homeDefinition);
      // QuizStatusViewModel, definition 32 of 34, is distinct from both QuizViewModel and
      // QuizStatusShareViewModel.
      QuizStatusViewModelFactory quizStatusFactory = QuizStatusViewModelFactory.INSTANCE;
      f_2 quizStatusOptions = i.b.b.i.a.f($this$module, false, false, 2, null);
      i.b.b.k.a quizStatusScope = $this$module.b();
      List quizStatusTypes = j_2.g();
      kotlin.h0.b_2 quizStatusClass = u.b(QuizStatusViewModel.class);
      i.b.b.e.a quizStatusDefinition = new i.b.b.e.a<>(quizStatusScope, quizStatusClass, null, quizStatusFactory, kind, quizStatusTypes, quizStatusOptions, null, 128, null);
      i.b.b.i.b_2.a($this$module.a(), quizStatusDefinition);
      org.koin.android.viewmodel.d.a.a(quizStatusDefinition);
      // CourseViewModel, definition 33 of 34, is built and registered exactly like the first.
      CourseViewModelFactory courseFactory = CourseViewModelFactory.INSTANCE;
      f_2 courseOptions = i.b.b.i.a.f($this$module, false, false, 2, null);
      i.b.b.k.a courseScope = $this$module.b();
      List courseTypes = j_2.g();
      kotlin.h0.b_2 courseClass = u.b(CourseViewModel.class);
      i.b.b.e.a courseDefinition = new i.b.b.e.a<>(courseScope, courseClass, null, courseFactory, kind, courseTypes, courseOptions, null, 128, null);
      i.b.b.i.b_2.a($this$module.a(), courseDefinition);
      org.koin.android.viewmodel.d.a.a(courseDefinition);
      // QuizStatusShareViewModel is the last of the 34 definitions. A new view model is added by
      // repeating this block with its own factory.
      QuizStatusShareViewModelFactory quizStatusShareFactory = QuizStatusShareViewModelFactory.INSTANCE;
      f_2 quizStatusShareOptions = i.b.b.i.a.f($this$module, false, false, 2, null);
      i.b.b.k.a quizStatusShareScope = $this$module.b();
      List quizStatusShareTypes = j_2.g();
      kotlin.h0.b_2 quizStatusShareClass = u.b(QuizStatusShareViewModel.class);
      i.b.b.e.a quizStatusShareDefinition = new i.b.b.e.a<>(quizStatusShareScope, quizStatusShareClass, null, quizStatusShareFactory, kind, quizStatusShareTypes, quizStatusShareOptions, null, 128, null);
      i.b.b.i.b_2.a($this$module.a(), quizStatusShareDefinition);
      org.koin.android.viewmodel.d.a.a(quizStatusShareDefinition);
   }

   @Override
   public Object b(Object module) {
      // An argument that is not an i.b.b.i.a throws ClassCastException before any definition is
      // added. A null argument fails inside defineModules before the first definition is built.
      this.defineModules((i.b.b.i.a) module);
      // w.a is returned only after all 34 definitions have been added.
      return w.a;
   }
}

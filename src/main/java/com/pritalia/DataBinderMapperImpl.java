/*
 * Resolves this module's data-binding layouts for the androidx data binding runtime, in three
 * directions. A layout resource id passed to getDataBinder is turned by a static table into a
 * dense index from 1 to 132. A switch on that index then checks the root view's tag string and
 * constructs the matching binding class, or throws if the tag names another layout. getLayoutId
 * runs the other way, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString maps a property id to its name through InnerBrLookup. All tables are static,
 * filled once when their class initializes and only read afterwards; collectDependencies returns
 * two further mappers.
 */
package com.pritalia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritalia.databinding.AccountUserFragmentBindingImpl;
import com.pritalia.databinding.ActivityBarcodeBindingImpl;
import com.pritalia.databinding.ActivityFingerprintBindingImpl;
import com.pritalia.databinding.ActivityPreHomeBindingImpl;
import com.pritalia.databinding.ActivityRegistrationTermsBindingImpl;
import com.pritalia.databinding.AdvantagesServicesTabBindingImpl;
import com.pritalia.databinding.CategoryItemBindingImpl;
import com.pritalia.databinding.CellCarouselBindingImpl;
import com.pritalia.databinding.CellCenterBindingImpl;
import com.pritalia.databinding.CellClassicServiceBindingImpl;
import com.pritalia.databinding.CellLinePassHeaderBindingImpl;
import com.pritalia.databinding.CellLinePassItemBindingImpl;
import com.pritalia.databinding.CellLinePassLoginBindingImpl;
import com.pritalia.databinding.CellLiveShoppingEventBindingImpl;
import com.pritalia.databinding.CellNavigationBindingImpl;
import com.pritalia.databinding.CellPersonalInformationVehiclesBindingImpl;
import com.pritalia.databinding.CellPreferedCenterBindingImpl;
import com.pritalia.databinding.CellPreferredShoppingCenterNameBindingImpl;
import com.pritalia.databinding.CellProfessionalBindingImpl;
import com.pritalia.databinding.CellProfessionalCompanyListBindingImpl;
import com.pritalia.databinding.CellProfessionalPreferredCenterBindingImpl;
import com.pritalia.databinding.CellRelatedStoreBindingImpl;
import com.pritalia.databinding.CellSearchBindingImpl;
import com.pritalia.databinding.CellSmartParkingCreditCardBindingImpl;
import com.pritalia.databinding.CellSmartParkingParkingHistoryBindingImpl;
import com.pritalia.databinding.CellSmartParkingParkingMonthlyHistoryBindingImpl;
import com.pritalia.databinding.CellSmartParkingVehiclesBindingImpl;
import com.pritalia.databinding.CellStoreBindingImpl;
import com.pritalia.databinding.CellTimelineItemBindingImpl;
import com.pritalia.databinding.CellTinyServiceBindingImpl;
import com.pritalia.databinding.ConnectLoyaltyActivityBindingImpl;
import com.pritalia.databinding.ConnectionFragmentBindingImpl;
import com.pritalia.databinding.ConnectionNewFragmentBindingImpl;
import com.pritalia.databinding.ContainerMainBindingImpl;
import com.pritalia.databinding.CustomLlLiveShoppingPipBindingImpl;
import com.pritalia.databinding.DummyListItemBindingImpl;
import com.pritalia.databinding.FilmHeaderBindingImpl;
import com.pritalia.databinding.FilmItemBindingImpl;
import com.pritalia.databinding.FragmentActusBindingImpl;
import com.pritalia.databinding.FragmentAdavantageServicesBindingImpl;
import com.pritalia.databinding.FragmentAsByCenterBindingImpl;
import com.pritalia.databinding.FragmentBarcodeBindingImpl;
import com.pritalia.databinding.FragmentBarcodeSummaryBindingImpl;
import com.pritalia.databinding.FragmentBurgerMenuBindingImpl;
import com.pritalia.databinding.FragmentCommunicationsBindingImpl;
import com.pritalia.databinding.FragmentCongratulationLoyaltyBindingImpl;
import com.pritalia.databinding.FragmentEditInterestsBindingImpl;
import com.pritalia.databinding.FragmentEmailInUseLoyaltycardBindingImpl;
import com.pritalia.databinding.FragmentFilmDetailBindingImpl;
import com.pritalia.databinding.FragmentFilmListBindingImpl;
import com.pritalia.databinding.FragmentHistoryMorePointBindingImpl;
import com.pritalia.databinding.FragmentHistoryPointBindingImpl;
import com.pritalia.databinding.FragmentHomepageBindingImpl;
import com.pritalia.databinding.FragmentLinePassBindingImpl;
import com.pritalia.databinding.FragmentListAlphaBindingImpl;
import com.pritalia.databinding.FragmentListCenterPreferedAsBindingImpl;
import com.pritalia.databinding.FragmentLiveShoppingDetailsBindingImpl;
import com.pritalia.databinding.FragmentLiveShoppingListBindingImpl;
import com.pritalia.databinding.FragmentLoadingBindingImpl;
import com.pritalia.databinding.FragmentLoyaltyAdavantageServicesBindingImpl;
import com.pritalia.databinding.FragmentNewsDetailBindingImpl;
import com.pritalia.databinding.FragmentOffersDetailBindingImpl;
import com.pritalia.databinding.FragmentOffersListBindingImpl;
import com.pritalia.databinding.FragmentOneHeaderBindingImpl;
import com.pritalia.databinding.FragmentOneListCentersOrCountriesBindingImpl;
import com.pritalia.databinding.FragmentOnePermissionGeolocBindingImpl;
import com.pritalia.databinding.FragmentOneWithGeolocBindingImpl;
import com.pritalia.databinding.FragmentOptionFooterBindingImpl;
import com.pritalia.databinding.FragmentParkingAdavantageServicesBindingImpl;
import com.pritalia.databinding.FragmentPersonalInfoEditProfileBindingImpl;
import com.pritalia.databinding.FragmentPersonalInformationBindingImpl;
import com.pritalia.databinding.FragmentPersonalInformationVehicleListBindingImpl;
import com.pritalia.databinding.FragmentPreferredShoppingCentersBindingImpl;
import com.pritalia.databinding.FragmentProfessionalPreferredCenterBindingImpl;
import com.pritalia.databinding.FragmentServiceDetailsBindingImpl;
import com.pritalia.databinding.FragmentServicesPlusBindingImpl;
import com.pritalia.databinding.FragmentSignUpEmailValidationFormBindingImpl;
import com.pritalia.databinding.FragmentSignUpFormBindingImpl;
import com.pritalia.databinding.FragmentSignUpInterstitialEmailValidationFormBindingImpl;
import com.pritalia.databinding.FragmentSmartParkingAddCardBindingImpl;
import com.pritalia.databinding.FragmentSmartParkingAddVehicleBindingImpl;
import com.pritalia.databinding.FragmentSmartParkingCardListBindingImpl;
import com.pritalia.databinding.FragmentSmartParkingEditCardBindingImpl;
import com.pritalia.databinding.FragmentSmartParkingJoinBindingImpl;
import com.pritalia.databinding.FragmentSmartParkingModifyVehicleBindingImpl;
import com.pritalia.databinding.FragmentSmartParkingMonthlyHistoryBindingImpl;
import com.pritalia.databinding.FragmentSmartParkingPageBindingImpl;
import com.pritalia.databinding.FragmentSmartParkingParkingHistoryBindingImpl;
import com.pritalia.databinding.FragmentStoreDetailBindingImpl;
import com.pritalia.databinding.FragmentSwitchLanguageBindingImpl;
import com.pritalia.databinding.FragmentTcPreparationScreenBindingImpl;
import com.pritalia.databinding.FragmentVmePlanBindingImpl;
import com.pritalia.databinding.FragmentVmeWestfieldPlanBindingImpl;
import com.pritalia.databinding.FragmentYourMallBindingImpl;
import com.pritalia.databinding.HomeFidBannerItemHalfBindingImpl;
import com.pritalia.databinding.HomeFidBannerItemOneThirdBindingImpl;
import com.pritalia.databinding.HomepageCarouselOffersRegistrationInviteBindingImpl;
import com.pritalia.databinding.HomepageCarouselStoresRegistrationInviteBindingImpl;
import com.pritalia.databinding.HomepageNewsAllBindingImpl;
import com.pritalia.databinding.HomepageNewsBindingImpl;
import com.pritalia.databinding.HomepageOfferAllBindingImpl;
import com.pritalia.databinding.HomepageOfferBindingImpl;
import com.pritalia.databinding.HomepageTopbrandBindingImpl;
import com.pritalia.databinding.IlogsActionsFragmentBindingImpl;
import com.pritalia.databinding.IlogsDetailsFragmentBindingImpl;
import com.pritalia.databinding.IlogsSectionBindingImpl;
import com.pritalia.databinding.ItemListFooterBindingImpl;
import com.pritalia.databinding.LoyaltyActivityToolbarWestfieldBindingImpl;
import com.pritalia.databinding.MapLandingSectionBindingImpl;
import com.pritalia.databinding.OneSelectionCenterBindingImpl;
import com.pritalia.databinding.PageBookmarkBindingImpl;
import com.pritalia.databinding.PageFeatureNeedBindingImpl;
import com.pritalia.databinding.PersonalizedUnloggedBlockBindingImpl;
import com.pritalia.databinding.SectionServicesCategoryBindingImpl;
import com.pritalia.databinding.ServicesPlusModuleFixedBindingImpl;
import com.pritalia.databinding.ServicesPlusModuleScrollableBindingImpl;
import com.pritalia.databinding.ServicesPlusScrollableTileBindingImpl;
import com.pritalia.databinding.ServicesPlusSmallTileBindingImpl;
import com.pritalia.databinding.ServicesSpaceHeaderBindingImpl;
import com.pritalia.databinding.SliderLiveShoppingCellBindingImpl;
import com.pritalia.databinding.SmartparkConfirmationBindingImpl;
import com.pritalia.databinding.SmartparkNoEmplacementBindingImpl;
import com.pritalia.databinding.SmartparkOverlayBindingImpl;
import com.pritalia.databinding.SmartparkTutorialOverlayBindingImpl;
import com.pritalia.databinding.StringSectionBindingImpl;
import com.pritalia.databinding.TimelineItemEventBindingImpl;
import com.pritalia.databinding.ViewAddPrefCenterMustAcceptCommercialEmailBindingImpl;
import com.pritalia.databinding.ViewCvvHintLayoutBindingImpl;
import com.pritalia.databinding.ViewSignupStep1BindingImpl;
import com.pritalia.databinding.ViewSmartParkingDeleteVehicleCardBindingImpl;
import com.pritalia.databinding.ViewSmartParkingMonthlyParkingPopupBindingImpl;
import com.pritalia.databinding.VmeNavigationViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state: every method reads only static tables, so any number of instances
 * answer identically. Lookups are keyed by values fixed at build time: R.layout ids, tag strings
 * of the form "layout/<name>_0" and small integer property ids. Adding a layout means keeping five
 * places in step: an import of its binding class, a new LAYOUT_ constant, its put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder and its tag entry in
 * InnerLayoutIdLookup. Missing any one of them breaks a different lookup path.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Dense index per layout, 1 to 132, used only as put values and switch labels. Zero is never
   * assigned because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as
   * "not a layout of this class". A constant of 0 would make its layout look unknown, so
   * getDataBinder would return null for it. A new layout would take 133.
   */
  private static final int LAYOUT_ACCOUNTUSERFRAGMENT = 1;

  /**
   * Values need only be unique and positive, but they run in alphabetical order of the layout file
   * names: account_user_fragment sorts first and gets 1, and activity_barcode gets 2. Nothing in
   * the lookups depends on that order.
   */
  private static final int LAYOUT_ACTIVITYBARCODE = 2;

  private static final int LAYOUT_ACTIVITYFINGERPRINT = 3;

  private static final int LAYOUT_ACTIVITYPREHOME = 4;

  private static final int LAYOUT_ACTIVITYREGISTRATIONTERMS = 5;

  private static final int LAYOUT_ADVANTAGESSERVICESTAB = 6;

  private static final int LAYOUT_CATEGORYITEM = 7;

  private static final int LAYOUT_CELLCAROUSEL = 8;

  private static final int LAYOUT_CELLCENTER = 9;

  private static final int LAYOUT_CELLCLASSICSERVICE = 10;

  private static final int LAYOUT_CELLLINEPASSHEADER = 11;

  private static final int LAYOUT_CELLLINEPASSITEM = 12;

  private static final int LAYOUT_CELLLINEPASSLOGIN = 13;

  private static final int LAYOUT_CELLLIVESHOPPINGEVENT = 14;

  private static final int LAYOUT_CELLNAVIGATION = 15;

  private static final int LAYOUT_CELLPERSONALINFORMATIONVEHICLES = 16;

  private static final int LAYOUT_CELLPREFEREDCENTER = 17;

  private static final int LAYOUT_CELLPREFERREDSHOPPINGCENTERNAME = 18;

  private static final int LAYOUT_CELLPROFESSIONAL = 19;

  private static final int LAYOUT_CELLPROFESSIONALCOMPANYLIST = 20;

  private static final int LAYOUT_CELLPROFESSIONALPREFERREDCENTER = 21;

  private static final int LAYOUT_CELLRELATEDSTORE = 22;

  private static final int LAYOUT_CELLSEARCH = 23;

  private static final int LAYOUT_CELLSMARTPARKINGCREDITCARD = 24;

  private static final int LAYOUT_CELLSMARTPARKINGPARKINGHISTORY = 25;

  private static final int LAYOUT_CELLSMARTPARKINGPARKINGMONTHLYHISTORY = 26;

  private static final int LAYOUT_CELLSMARTPARKINGVEHICLES = 27;

  private static final int LAYOUT_CELLSTORE = 28;

  private static final int LAYOUT_CELLTIMELINEITEM = 29;

  private static final int LAYOUT_CELLTINYSERVICE = 30;

  /**
   * connect_loyalty_activity (31) sorts before connection_fragment (32) because at the eighth
   * character the underscore, code 0x5F, is lower than the letter i, code 0x69.
   */
  private static final int LAYOUT_CONNECTLOYALTYACTIVITY = 31;

  private static final int LAYOUT_CONNECTIONFRAGMENT = 32;

  private static final int LAYOUT_CONNECTIONNEWFRAGMENT = 33;

  private static final int LAYOUT_CONTAINERMAIN = 34;

  private static final int LAYOUT_CUSTOMLLLIVESHOPPINGPIP = 35;

  private static final int LAYOUT_DUMMYLISTITEM = 36;

  private static final int LAYOUT_FILMHEADER = 37;

  private static final int LAYOUT_FILMITEM = 38;

  private static final int LAYOUT_FRAGMENTACTUS = 39;

  private static final int LAYOUT_FRAGMENTADAVANTAGESERVICES = 40;

  private static final int LAYOUT_FRAGMENTASBYCENTER = 41;

  private static final int LAYOUT_FRAGMENTBARCODE = 42;

  private static final int LAYOUT_FRAGMENTBARCODESUMMARY = 43;

  private static final int LAYOUT_FRAGMENTBURGERMENU = 44;

  private static final int LAYOUT_FRAGMENTCOMMUNICATIONS = 45;

  private static final int LAYOUT_FRAGMENTCONGRATULATIONLOYALTY = 46;

  private static final int LAYOUT_FRAGMENTEDITINTERESTS = 47;

  private static final int LAYOUT_FRAGMENTEMAILINUSELOYALTYCARD = 48;

  private static final int LAYOUT_FRAGMENTFILMDETAIL = 49;

  private static final int LAYOUT_FRAGMENTFILMLIST = 50;

  /**
   * Constants are private and used only inside this class, so their values can change freely as
   * long as the table and the switch refer to them by the same names.
   */
  private static final int LAYOUT_FRAGMENTHISTORYMOREPOINT = 51;

  private static final int LAYOUT_FRAGMENTHISTORYPOINT = 52;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 53;

  private static final int LAYOUT_FRAGMENTLINEPASS = 54;

  private static final int LAYOUT_FRAGMENTLISTALPHA = 55;

  private static final int LAYOUT_FRAGMENTLISTCENTERPREFEREDAS = 56;

  private static final int LAYOUT_FRAGMENTLIVESHOPPINGDETAILS = 57;

  private static final int LAYOUT_FRAGMENTLIVESHOPPINGLIST = 58;

  private static final int LAYOUT_FRAGMENTLOADING = 59;

  private static final int LAYOUT_FRAGMENTLOYALTYADAVANTAGESERVICES = 60;

  private static final int LAYOUT_FRAGMENTNEWSDETAIL = 61;

  private static final int LAYOUT_FRAGMENTOFFERSDETAIL = 62;

  private static final int LAYOUT_FRAGMENTOFFERSLIST = 63;

  private static final int LAYOUT_FRAGMENTONEHEADER = 64;

  private static final int LAYOUT_FRAGMENTONELISTCENTERSORCOUNTRIES = 65;

  private static final int LAYOUT_FRAGMENTONEPERMISSIONGEOLOC = 66;

  private static final int LAYOUT_FRAGMENTONEWITHGEOLOC = 67;

  private static final int LAYOUT_FRAGMENTOPTIONFOOTER = 68;

  private static final int LAYOUT_FRAGMENTPARKINGADAVANTAGESERVICES = 69;

  /**
   * fragment_personal_info_edit_profile (70) precedes fragment_personal_information (71) because,
   * after "info", the underscore sorts below "r". The shorter fragment_personal_information then
   * precedes its extension fragment_personal_information_vehicle_list (72).
   */
  private static final int LAYOUT_FRAGMENTPERSONALINFOEDITPROFILE = 70;

  private static final int LAYOUT_FRAGMENTPERSONALINFORMATION = 71;

  private static final int LAYOUT_FRAGMENTPERSONALINFORMATIONVEHICLELIST = 72;

  private static final int LAYOUT_FRAGMENTPREFERREDSHOPPINGCENTERS = 73;

  private static final int LAYOUT_FRAGMENTPROFESSIONALPREFERREDCENTER = 74;

  private static final int LAYOUT_FRAGMENTSERVICEDETAILS = 75;

  private static final int LAYOUT_FRAGMENTSERVICESPLUS = 76;

  private static final int LAYOUT_FRAGMENTSIGNUPEMAILVALIDATIONFORM = 77;

  private static final int LAYOUT_FRAGMENTSIGNUPFORM = 78;

  private static final int LAYOUT_FRAGMENTSIGNUPINTERSTITIALEMAILVALIDATIONFORM = 79;

  private static final int LAYOUT_FRAGMENTSMARTPARKINGADDCARD = 80;

  private static final int LAYOUT_FRAGMENTSMARTPARKINGADDVEHICLE = 81;

  private static final int LAYOUT_FRAGMENTSMARTPARKINGCARDLIST = 82;

  private static final int LAYOUT_FRAGMENTSMARTPARKINGEDITCARD = 83;

  private static final int LAYOUT_FRAGMENTSMARTPARKINGJOIN = 84;

  private static final int LAYOUT_FRAGMENTSMARTPARKINGMODIFYVEHICLE = 85;

  private static final int LAYOUT_FRAGMENTSMARTPARKINGMONTHLYHISTORY = 86;

  private static final int LAYOUT_FRAGMENTSMARTPARKINGPAGE = 87;

  private static final int LAYOUT_FRAGMENTSMARTPARKINGPARKINGHISTORY = 88;

  private static final int LAYOUT_FRAGMENTSTOREDETAIL = 89;

  private static final int LAYOUT_FRAGMENTSWITCHLANGUAGE = 90;

  private static final int LAYOUT_FRAGMENTTCPREPARATIONSCREEN = 91;

  private static final int LAYOUT_FRAGMENTVMEPLAN = 92;

  private static final int LAYOUT_FRAGMENTVMEWESTFIELDPLAN = 93;

  private static final int LAYOUT_FRAGMENTYOURMALL = 94;

  private static final int LAYOUT_HOMEFIDBANNERITEMHALF = 95;

  private static final int LAYOUT_HOMEFIDBANNERITEMONETHIRD = 96;

  private static final int LAYOUT_HOMEPAGECAROUSELOFFERSREGISTRATIONINVITE = 97;

  private static final int LAYOUT_HOMEPAGECAROUSELSTORESREGISTRATIONINVITE = 98;

  /**
   * homepage_news (99) comes before homepage_news_all (100), while the imports list
   * HomepageNewsAllBindingImpl first. The numbering follows layout names and the imports follow
   * class names; neither order matters to any lookup.
   */
  private static final int LAYOUT_HOMEPAGENEWS = 99;

  private static final int LAYOUT_HOMEPAGENEWSALL = 100;

  private static final int LAYOUT_HOMEPAGEOFFER = 101;

  private static final int LAYOUT_HOMEPAGEOFFERALL = 102;

  private static final int LAYOUT_HOMEPAGETOPBRAND = 103;

  /**
   * Indices group layouts only by alphabet, not by screen or feature: the ilogs_ layouts sit at
   * 104 to 106 simply because "il" follows "ho".
   */
  private static final int LAYOUT_ILOGSACTIONSFRAGMENT = 104;

  private static final int LAYOUT_ILOGSDETAILSFRAGMENT = 105;

  private static final int LAYOUT_ILOGSSECTION = 106;

  private static final int LAYOUT_ITEMLISTFOOTER = 107;

  private static final int LAYOUT_LOYALTYACTIVITYTOOLBARWESTFIELD = 108;

  private static final int LAYOUT_MAPLANDINGSECTION = 109;

  private static final int LAYOUT_ONESELECTIONCENTER = 110;

  private static final int LAYOUT_PAGEBOOKMARK = 111;

  private static final int LAYOUT_PAGEFEATURENEED = 112;

  private static final int LAYOUT_PERSONALIZEDUNLOGGEDBLOCK = 113;

  private static final int LAYOUT_SECTIONSERVICESCATEGORY = 114;

  private static final int LAYOUT_SERVICESPLUSMODULEFIXED = 115;

  private static final int LAYOUT_SERVICESPLUSMODULESCROLLABLE = 116;

  private static final int LAYOUT_SERVICESPLUSSCROLLABLETILE = 117;

  private static final int LAYOUT_SERVICESPLUSSMALLTILE = 118;

  private static final int LAYOUT_SERVICESSPACEHEADER = 119;

  private static final int LAYOUT_SLIDERLIVESHOPPINGCELL = 120;

  private static final int LAYOUT_SMARTPARKCONFIRMATION = 121;

  private static final int LAYOUT_SMARTPARKNOEMPLACEMENT = 122;

  private static final int LAYOUT_SMARTPARKOVERLAY = 123;

  /**
   * The smartpark_ names (121 to 124) sort after slider_live_shopping_cell (120) because "sm"
   * follows "sl".
   */
  private static final int LAYOUT_SMARTPARKTUTORIALOVERLAY = 124;

  private static final int LAYOUT_STRINGSECTION = 125;

  private static final int LAYOUT_TIMELINEITEMEVENT = 126;

  private static final int LAYOUT_VIEWADDPREFCENTERMUSTACCEPTCOMMERCIALEMAIL = 127;

  private static final int LAYOUT_VIEWCVVHINTLAYOUT = 128;

  private static final int LAYOUT_VIEWSIGNUPSTEP1 = 129;

  private static final int LAYOUT_VIEWSMARTPARKINGDELETEVEHICLECARD = 130;

  private static final int LAYOUT_VIEWSMARTPARKINGMONTHLYPARKINGPOPUP = 131;

  /**
   * The highest index, 132, equals the number of layouts and the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Those containers grow on their own if
   * more entries are added, so the capacities are a sizing hint rather than a limit.
   */
  private static final int LAYOUT_VMENAVIGATIONVIEW = 132;

  /**
   * Translates an R.layout resource id, an arbitrary large int fixed at build time, into the dense
   * LAYOUT_ index the switch uses. SparseIntArray holds the keys in a sorted int array and finds
   * one by binary search, at most 8 probes for 132 keys, with no boxing. Capacity 132 matches the
   * number of put calls, so filling it needs no array growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(132);

  static {
    // The static block runs once, when the class initializes, so the table is complete before any
    // getDataBinder call can read it. Each line pairs a layout with the constant of the same name.
    // Pairing a layout with the wrong constant would send its views to another layout's case,
    // where the tag check throws for every correctly tagged view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_user_fragment, LAYOUT_ACCOUNTUSERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_barcode, LAYOUT_ACTIVITYBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fingerprint, LAYOUT_ACTIVITYFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_home, LAYOUT_ACTIVITYPREHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_terms, LAYOUT_ACTIVITYREGISTRATIONTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.advantages_services_tab, LAYOUT_ADVANTAGESSERVICESTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_item, LAYOUT_CATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_carousel, LAYOUT_CELLCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_center, LAYOUT_CELLCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_classic_service, LAYOUT_CELLCLASSICSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_line_pass_header, LAYOUT_CELLLINEPASSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_line_pass_item, LAYOUT_CELLLINEPASSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_line_pass_login, LAYOUT_CELLLINEPASSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_live_shopping_event, LAYOUT_CELLLIVESHOPPINGEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_navigation, LAYOUT_CELLNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_personal_information_vehicles, LAYOUT_CELLPERSONALINFORMATIONVEHICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_prefered_center, LAYOUT_CELLPREFEREDCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_preferred_shopping_center_name, LAYOUT_CELLPREFERREDSHOPPINGCENTERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_professional, LAYOUT_CELLPROFESSIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_professional_company_list, LAYOUT_CELLPROFESSIONALCOMPANYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_professional_preferred_center, LAYOUT_CELLPROFESSIONALPREFERREDCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_related_store, LAYOUT_CELLRELATEDSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_search, LAYOUT_CELLSEARCH);
    // SparseIntArray keeps its keys sorted whatever order they arrive in, so the order of these
    // put lines has no effect on lookups; only the pairing of each id with its constant matters.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_smart_parking_credit_card, LAYOUT_CELLSMARTPARKINGCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_smart_parking_parking_history, LAYOUT_CELLSMARTPARKINGPARKINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_smart_parking_parking_monthly_history, LAYOUT_CELLSMARTPARKINGPARKINGMONTHLYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_smart_parking_vehicles, LAYOUT_CELLSMARTPARKINGVEHICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_store, LAYOUT_CELLSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_timeline_item, LAYOUT_CELLTIMELINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_tiny_service, LAYOUT_CELLTINYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connect_loyalty_activity, LAYOUT_CONNECTLOYALTYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connection_fragment, LAYOUT_CONNECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connection_new_fragment, LAYOUT_CONNECTIONNEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_main, LAYOUT_CONTAINERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_ll_live_shopping_pip, LAYOUT_CUSTOMLLLIVESHOPPINGPIP);
    // put replaces the value when a key is already present. Listing one R.layout id twice would
    // therefore keep only the later constant and leave the earlier case unreachable, so each
    // layout is listed once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dummy_list_item, LAYOUT_DUMMYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.film_header, LAYOUT_FILMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.film_item, LAYOUT_FILMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_actus, LAYOUT_FRAGMENTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adavantage_services, LAYOUT_FRAGMENTADAVANTAGESERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_as_by_center, LAYOUT_FRAGMENTASBYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_barcode, LAYOUT_FRAGMENTBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_barcode_summary, LAYOUT_FRAGMENTBARCODESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_burger_menu, LAYOUT_FRAGMENTBURGERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_communications, LAYOUT_FRAGMENTCOMMUNICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_congratulation_loyalty, LAYOUT_FRAGMENTCONGRATULATIONLOYALTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_interests, LAYOUT_FRAGMENTEDITINTERESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_in_use_loyaltycard, LAYOUT_FRAGMENTEMAILINUSELOYALTYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_film_detail, LAYOUT_FRAGMENTFILMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_film_list, LAYOUT_FRAGMENTFILMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_more_point, LAYOUT_FRAGMENTHISTORYMOREPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_point, LAYOUT_FRAGMENTHISTORYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homepage, LAYOUT_FRAGMENTHOMEPAGE);
    // Example: fragment_line_pass stores 54, so getDataBinder lands in case
    // LAYOUT_FRAGMENTLINEPASS and accepts only a root tagged "layout/fragment_line_pass_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_line_pass, LAYOUT_FRAGMENTLINEPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_alpha, LAYOUT_FRAGMENTLISTALPHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_center_prefered_as, LAYOUT_FRAGMENTLISTCENTERPREFEREDAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_shopping_details, LAYOUT_FRAGMENTLIVESHOPPINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_shopping_list, LAYOUT_FRAGMENTLIVESHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loading, LAYOUT_FRAGMENTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_adavantage_services, LAYOUT_FRAGMENTLOYALTYADAVANTAGESERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_detail, LAYOUT_FRAGMENTNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offers_detail, LAYOUT_FRAGMENTOFFERSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offers_list, LAYOUT_FRAGMENTOFFERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_header, LAYOUT_FRAGMENTONEHEADER);
    // Name length costs nothing at this stage, because only the resource int is compared here. The
    // full name matters later, when the switch compares the tag string character by character.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_list_centers_or_countries, LAYOUT_FRAGMENTONELISTCENTERSORCOUNTRIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_permission_geoloc, LAYOUT_FRAGMENTONEPERMISSIONGEOLOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_with_geoloc, LAYOUT_FRAGMENTONEWITHGEOLOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_option_footer, LAYOUT_FRAGMENTOPTIONFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parking_adavantage_services, LAYOUT_FRAGMENTPARKINGADAVANTAGESERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_info_edit_profile, LAYOUT_FRAGMENTPERSONALINFOEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_information, LAYOUT_FRAGMENTPERSONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_information_vehicle_list, LAYOUT_FRAGMENTPERSONALINFORMATIONVEHICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preferred_shopping_centers, LAYOUT_FRAGMENTPREFERREDSHOPPINGCENTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_professional_preferred_center, LAYOUT_FRAGMENTPROFESSIONALPREFERREDCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_details, LAYOUT_FRAGMENTSERVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_services_plus, LAYOUT_FRAGMENTSERVICESPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_email_validation_form, LAYOUT_FRAGMENTSIGNUPEMAILVALIDATIONFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_form, LAYOUT_FRAGMENTSIGNUPFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_interstitial_email_validation_form, LAYOUT_FRAGMENTSIGNUPINTERSTITIALEMAILVALIDATIONFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_parking_add_card, LAYOUT_FRAGMENTSMARTPARKINGADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_parking_add_vehicle, LAYOUT_FRAGMENTSMARTPARKINGADDVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_parking_card_list, LAYOUT_FRAGMENTSMARTPARKINGCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_parking_edit_card, LAYOUT_FRAGMENTSMARTPARKINGEDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_parking_join, LAYOUT_FRAGMENTSMARTPARKINGJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_parking_modify_vehicle, LAYOUT_FRAGMENTSMARTPARKINGMODIFYVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_parking_monthly_history, LAYOUT_FRAGMENTSMARTPARKINGMONTHLYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_parking_page, LAYOUT_FRAGMENTSMARTPARKINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_parking_parking_history, LAYOUT_FRAGMENTSMARTPARKINGPARKINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_detail, LAYOUT_FRAGMENTSTOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_switch_language, LAYOUT_FRAGMENTSWITCHLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tc_preparation_screen, LAYOUT_FRAGMENTTCPREPARATIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vme_plan, LAYOUT_FRAGMENTVMEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vme_westfield_plan, LAYOUT_FRAGMENTVMEWESTFIELDPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_your_mall, LAYOUT_FRAGMENTYOURMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fid_banner_item_half, LAYOUT_HOMEFIDBANNERITEMHALF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fid_banner_item_one_third, LAYOUT_HOMEFIDBANNERITEMONETHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homepage_carousel_offers_registration_invite, LAYOUT_HOMEPAGECAROUSELOFFERSREGISTRATIONINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homepage_carousel_stores_registration_invite, LAYOUT_HOMEPAGECAROUSELSTORESREGISTRATIONINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homepage_news, LAYOUT_HOMEPAGENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homepage_news_all, LAYOUT_HOMEPAGENEWSALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homepage_offer, LAYOUT_HOMEPAGEOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homepage_offer_all, LAYOUT_HOMEPAGEOFFERALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homepage_topbrand, LAYOUT_HOMEPAGETOPBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ilogs_actions_fragment, LAYOUT_ILOGSACTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ilogs_details_fragment, LAYOUT_ILOGSDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ilogs_section, LAYOUT_ILOGSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_footer, LAYOUT_ITEMLISTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loyalty_activity_toolbar_westfield, LAYOUT_LOYALTYACTIVITYTOOLBARWESTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_landing_section, LAYOUT_MAPLANDINGSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.one_selection_center, LAYOUT_ONESELECTIONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_bookmark, LAYOUT_PAGEBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_feature_need, LAYOUT_PAGEFEATURENEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personalized_unlogged_block, LAYOUT_PERSONALIZEDUNLOGGEDBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_services_category, LAYOUT_SECTIONSERVICESCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.services_plus_module_fixed, LAYOUT_SERVICESPLUSMODULEFIXED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.services_plus_module_scrollable, LAYOUT_SERVICESPLUSMODULESCROLLABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.services_plus_scrollable_tile, LAYOUT_SERVICESPLUSSCROLLABLETILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.services_plus_small_tile, LAYOUT_SERVICESPLUSSMALLTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.services_space_header, LAYOUT_SERVICESSPACEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slider_live_shopping_cell, LAYOUT_SLIDERLIVESHOPPINGCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smartpark_confirmation, LAYOUT_SMARTPARKCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smartpark_no_emplacement, LAYOUT_SMARTPARKNOEMPLACEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smartpark_overlay, LAYOUT_SMARTPARKOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smartpark_tutorial_overlay, LAYOUT_SMARTPARKTUTORIALOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.string_section, LAYOUT_STRINGSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeline_item_event, LAYOUT_TIMELINEITEMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_add_pref_center_must_accept_commercial_email, LAYOUT_VIEWADDPREFCENTERMUSTACCEPTCOMMERCIALEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cvv_hint_layout, LAYOUT_VIEWCVVHINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_signup_step1, LAYOUT_VIEWSIGNUPSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_smart_parking_delete_vehicle_card, LAYOUT_VIEWSMARTPARKINGDELETEVEHICLECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_smart_parking_monthly_parking_popup, LAYOUT_VIEWSMARTPARKINGMONTHLYPARKINGPOPUP);
    // Last put. After the static block the table holds 132 keys and is never written again; both
    // getDataBinder overloads only read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vme_navigation_view, LAYOUT_VMENAVIGATIONVIEW);
  }

  /**
   * Builds the binding for a layout with a single root view; layoutId is an R.layout id and view
   * is that root, whose tag must name the same layout. The id is not in this class's table:
   * returns null, leaving the id to other mappers such as those from collectDependencies. The id
   * is known but the view has no tag: throws RuntimeException. The tag names something else:
   * throws IllegalArgumentException. Otherwise it returns a new binding object, constructed on
   * every call, since nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table, such as android.R.layout.simple_list_item_1, comes back as 0.
    // That fails the test below, so the method returns null without ever touching view, and even a
    // null view is then harmless.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive results are layouts of this class; every constant lies between 1 and 132.
    if(localizedLayoutId > 0) {
      // For a known id the view must be non-null, since getTag is called on it directly; a null
      // view throws NullPointerException here rather than the RuntimeException below.
      final Object tag = view.getTag();
      // Checked once, before the switch, for all 132 layouts, so no case has to handle a null tag.
      // An untagged root ends here, for example a view created in code or one whose tag was
      // cleared with setTag(null).
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Dispatch on the dense index: each of the 132 cases compares the tag with one literal and
      // either returns the matching binding or throws IllegalArgumentException. There is no
      // default branch. An index put in the table without a case here would fall out of the switch
      // to the final return null, so its layout would be treated as unknown without any error.
      switch(localizedLayoutId) {
        // Trace: getDataBinder(component, root, R.layout.account_user_fragment) reads 1 from the
        // table and enters this case. It returns an AccountUserFragmentBindingImpl when root's tag
        // is exactly "layout/account_user_fragment_0".
        case  LAYOUT_ACCOUNTUSERFRAGMENT: {
          // The literal is the receiver, so equals never calls a method on tag and simply returns
          // false for a tag of any other type, for example an Integer stored with setTag. Such a
          // view goes on to the throw below. Every case uses this same form.
          if ("layout/account_user_fragment_0".equals(tag)) {
            // Returns at once on a match; the throw after the if runs only when the tag differs.
            // component and view are handed to the constructor exactly as received, a null
            // component included.
            return new AccountUserFragmentBindingImpl(component, view);
          }
          // The received tag is appended by string concatenation, which uses its toString.
          // Example: a cell_center root passed with this id gives "The tag for
          // account_user_fragment is invalid. Received: layout/cell_center_0".
          throw new IllegalArgumentException("The tag for account_user_fragment is invalid. Received: " + tag);
        }
        // Case labels are the named constants, never raw numbers. Renumbering a constant therefore
        // moves its table entry and its label together, and the two cannot drift apart.
        case  LAYOUT_ACTIVITYBARCODE: {
          if ("layout/activity_barcode_0".equals(tag)) {
            return new ActivityBarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINGERPRINT: {
          if ("layout/activity_fingerprint_0".equals(tag)) {
            return new ActivityFingerprintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fingerprint is invalid. Received: " + tag);
        }
        // Matching is exact and case-sensitive: "Layout/activity_pre_home_0", or the right text
        // with a trailing space, fails equals and throws, even though it names the same layout.
        case  LAYOUT_ACTIVITYPREHOME: {
          if ("layout/activity_pre_home_0".equals(tag)) {
            return new ActivityPreHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATIONTERMS: {
          if ("layout/activity_registration_terms_0".equals(tag)) {
            return new ActivityRegistrationTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_ADVANTAGESSERVICESTAB: {
          if ("layout/advantages_services_tab_0".equals(tag)) {
            return new AdvantagesServicesTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for advantages_services_tab is invalid. Received: " + tag);
        }
        // With R.layout.category_item the table gives 7 and this block runs. One equals check then
        // chooses between a CategoryItemBindingImpl and the exception, with no other layout
        // considered.
        case  LAYOUT_CATEGORYITEM: {
          if ("layout/category_item_0".equals(tag)) {
            return new CategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_item is invalid. Received: " + tag);
        }
        // Each tag literal is "layout/" plus the resource name plus "_0", the same strings
        // InnerLayoutIdLookup uses as keys. getLayoutId("layout/cell_carousel_0") therefore yields
        // R.layout.cell_carousel, and passing that id back with the same view reaches this case
        // and matches.
        case  LAYOUT_CELLCAROUSEL: {
          if ("layout/cell_carousel_0".equals(tag)) {
            return new CellCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCENTER: {
          if ("layout/cell_center_0".equals(tag)) {
            return new CellCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_center is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCLASSICSERVICE: {
          if ("layout/cell_classic_service_0".equals(tag)) {
            return new CellClassicServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_classic_service is invalid. Received: " + tag);
        }
        // cell_line_pass_header, cell_line_pass_item and cell_line_pass_login take 11, 12 and 13.
        // A root tagged as the header but passed with the item id lands in case 12 and throws,
        // instead of being bound as a header.
        case  LAYOUT_CELLLINEPASSHEADER: {
          if ("layout/cell_line_pass_header_0".equals(tag)) {
            return new CellLinePassHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_line_pass_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLLINEPASSITEM: {
          if ("layout/cell_line_pass_item_0".equals(tag)) {
            return new CellLinePassItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_line_pass_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLLINEPASSLOGIN: {
          if ("layout/cell_line_pass_login_0".equals(tag)) {
            return new CellLinePassLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_line_pass_login is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLLIVESHOPPINGEVENT: {
          if ("layout/cell_live_shopping_event_0".equals(tag)) {
            return new CellLiveShoppingEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_live_shopping_event is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLNAVIGATION: {
          if ("layout/cell_navigation_0".equals(tag)) {
            return new CellNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPERSONALINFORMATIONVEHICLES: {
          if ("layout/cell_personal_information_vehicles_0".equals(tag)) {
            return new CellPersonalInformationVehiclesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_personal_information_vehicles is invalid. Received: " + tag);
        }
        // cell_prefered_center (17) and cell_preferred_shopping_center_name (18) are different
        // layouts whose names are spelled differently; each tag must match its own spelling
        // exactly.
        case  LAYOUT_CELLPREFEREDCENTER: {
          if ("layout/cell_prefered_center_0".equals(tag)) {
            return new CellPreferedCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_prefered_center is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPREFERREDSHOPPINGCENTERNAME: {
          if ("layout/cell_preferred_shopping_center_name_0".equals(tag)) {
            return new CellPreferredShoppingCenterNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_preferred_shopping_center_name is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPROFESSIONAL: {
          if ("layout/cell_professional_0".equals(tag)) {
            return new CellProfessionalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_professional is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPROFESSIONALCOMPANYLIST: {
          if ("layout/cell_professional_company_list_0".equals(tag)) {
            return new CellProfessionalCompanyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_professional_company_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPROFESSIONALPREFERREDCENTER: {
          if ("layout/cell_professional_preferred_center_0".equals(tag)) {
            return new CellProfessionalPreferredCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_professional_preferred_center is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLRELATEDSTORE: {
          if ("layout/cell_related_store_0".equals(tag)) {
            return new CellRelatedStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_related_store is invalid. Received: " + tag);
        }
        // The id picks the case and the tag only confirms it. A root tagged "layout/cell_search_0"
        // but passed with R.layout.cell_store goes to case 28, not here, and throws there.
        case  LAYOUT_CELLSEARCH: {
          if ("layout/cell_search_0".equals(tag)) {
            return new CellSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_search is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSMARTPARKINGCREDITCARD: {
          if ("layout/cell_smart_parking_credit_card_0".equals(tag)) {
            return new CellSmartParkingCreditCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_smart_parking_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSMARTPARKINGPARKINGHISTORY: {
          if ("layout/cell_smart_parking_parking_history_0".equals(tag)) {
            return new CellSmartParkingParkingHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_smart_parking_parking_history is invalid. Received: " + tag);
        }
        // This layout name appears in four places: this literal, the message, the table put and
        // the InnerLayoutIdLookup key. If this literal differed from the tag on the view, every
        // call for this layout would throw, while getLayoutId could still resolve the tag to an
        // id.
        case  LAYOUT_CELLSMARTPARKINGPARKINGMONTHLYHISTORY: {
          if ("layout/cell_smart_parking_parking_monthly_history_0".equals(tag)) {
            return new CellSmartParkingParkingMonthlyHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_smart_parking_parking_monthly_history is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSMARTPARKINGVEHICLES: {
          if ("layout/cell_smart_parking_vehicles_0".equals(tag)) {
            return new CellSmartParkingVehiclesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_smart_parking_vehicles is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSTORE: {
          if ("layout/cell_store_0".equals(tag)) {
            return new CellStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_store is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTIMELINEITEM: {
          if ("layout/cell_timeline_item_0".equals(tag)) {
            return new CellTimelineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_timeline_item is invalid. Received: " + tag);
        }
        // cell_tiny_service, 30, ends the run of cell_ layouts that starts with cell_carousel at
        // 8, 23 layouts in all, each bound through the same kind of tag check.
        case  LAYOUT_CELLTINYSERVICE: {
          if ("layout/cell_tiny_service_0".equals(tag)) {
            return new CellTinyServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_tiny_service is invalid. Received: " + tag);
        }
        case  LAYOUT_CONNECTLOYALTYACTIVITY: {
          if ("layout/connect_loyalty_activity_0".equals(tag)) {
            return new ConnectLoyaltyActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for connect_loyalty_activity is invalid. Received: " + tag);
        }
        // connection_fragment (32) and connection_new_fragment (33) have separate classes and
        // cases. Their tags differ right after "connection_", so neither case accepts the other
        // layout's root.
        case  LAYOUT_CONNECTIONFRAGMENT: {
          if ("layout/connection_fragment_0".equals(tag)) {
            return new ConnectionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for connection_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONNECTIONNEWFRAGMENT: {
          if ("layout/connection_new_fragment_0".equals(tag)) {
            return new ConnectionNewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for connection_new_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERMAIN: {
          if ("layout/container_main_0".equals(tag)) {
            return new ContainerMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for container_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMLLLIVESHOPPINGPIP: {
          if ("layout/custom_ll_live_shopping_pip_0".equals(tag)) {
            return new CustomLlLiveShoppingPipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_ll_live_shopping_pip is invalid. Received: " + tag);
        }
        case  LAYOUT_DUMMYLISTITEM: {
          if ("layout/dummy_list_item_0".equals(tag)) {
            return new DummyListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dummy_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FILMHEADER: {
          if ("layout/film_header_0".equals(tag)) {
            return new FilmHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for film_header is invalid. Received: " + tag);
        }
        // A caller that inflates both film_header (37) and film_item (38) must pass each view's
        // own id: a film_item root passed with 37's id throws with "Received: layout/film_item_0".
        case  LAYOUT_FILMITEM: {
          if ("layout/film_item_0".equals(tag)) {
            return new FilmItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for film_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTUS: {
          if ("layout/fragment_actus_0".equals(tag)) {
            return new FragmentActusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_actus is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADAVANTAGESERVICES: {
          if ("layout/fragment_adavantage_services_0".equals(tag)) {
            return new FragmentAdavantageServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adavantage_services is invalid. Received: " + tag);
        }
        // fragment_as_by_center, 41, and fragment_list_center_prefered_as, 56, share words in
        // their names but nothing in the lookup; each is reached only by its own id and tag.
        case  LAYOUT_FRAGMENTASBYCENTER: {
          if ("layout/fragment_as_by_center_0".equals(tag)) {
            return new FragmentAsByCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_as_by_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBARCODE: {
          if ("layout/fragment_barcode_0".equals(tag)) {
            return new FragmentBarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBARCODESUMMARY: {
          if ("layout/fragment_barcode_summary_0".equals(tag)) {
            return new FragmentBarcodeSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_barcode_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBURGERMENU: {
          if ("layout/fragment_burger_menu_0".equals(tag)) {
            return new FragmentBurgerMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_burger_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNICATIONS: {
          if ("layout/fragment_communications_0".equals(tag)) {
            return new FragmentCommunicationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_communications is invalid. Received: " + tag);
        }
        // The layout name in each message is part of the literal, not derived from the tag or the
        // id, so the message always names the layout this case expected.
        case  LAYOUT_FRAGMENTCONGRATULATIONLOYALTY: {
          if ("layout/fragment_congratulation_loyalty_0".equals(tag)) {
            return new FragmentCongratulationLoyaltyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_congratulation_loyalty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITINTERESTS: {
          if ("layout/fragment_edit_interests_0".equals(tag)) {
            return new FragmentEditInterestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_interests is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILINUSELOYALTYCARD: {
          if ("layout/fragment_email_in_use_loyaltycard_0".equals(tag)) {
            return new FragmentEmailInUseLoyaltycardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_in_use_loyaltycard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILMDETAIL: {
          if ("layout/fragment_film_detail_0".equals(tag)) {
            return new FragmentFilmDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_film_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILMLIST: {
          if ("layout/fragment_film_list_0".equals(tag)) {
            return new FragmentFilmListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_film_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYMOREPOINT: {
          if ("layout/fragment_history_more_point_0".equals(tag)) {
            return new FragmentHistoryMorePointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_more_point is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYPOINT: {
          if ("layout/fragment_history_point_0".equals(tag)) {
            return new FragmentHistoryPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_point is invalid. Received: " + tag);
        }
        // fragment_homepage, index 53, is only ever constructed through this single-view overload;
        // the View[] overload below returns null for the same id.
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_homepage_0".equals(tag)) {
            return new FragmentHomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINEPASS: {
          if ("layout/fragment_line_pass_0".equals(tag)) {
            return new FragmentLinePassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_line_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTALPHA: {
          if ("layout/fragment_list_alpha_0".equals(tag)) {
            return new FragmentListAlphaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_alpha is invalid. Received: " + tag);
        }
        // fragment_list_center_prefered_as keeps this spelling in the constant, the literal and
        // the class name. Matching goes by the literal alone, so the class name's spelling has no
        // effect on lookups.
        case  LAYOUT_FRAGMENTLISTCENTERPREFEREDAS: {
          if ("layout/fragment_list_center_prefered_as_0".equals(tag)) {
            return new FragmentListCenterPreferedAsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_center_prefered_as is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVESHOPPINGDETAILS: {
          if ("layout/fragment_live_shopping_details_0".equals(tag)) {
            return new FragmentLiveShoppingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_shopping_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVESHOPPINGLIST: {
          if ("layout/fragment_live_shopping_list_0".equals(tag)) {
            return new FragmentLiveShoppingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_shopping_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOADING: {
          if ("layout/fragment_loading_0".equals(tag)) {
            return new FragmentLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOYALTYADAVANTAGESERVICES: {
          if ("layout/fragment_loyalty_adavantage_services_0".equals(tag)) {
            return new FragmentLoyaltyAdavantageServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loyalty_adavantage_services is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSDETAIL: {
          if ("layout/fragment_news_detail_0".equals(tag)) {
            return new FragmentNewsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFERSDETAIL: {
          if ("layout/fragment_offers_detail_0".equals(tag)) {
            return new FragmentOffersDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offers_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFERSLIST: {
          if ("layout/fragment_offers_list_0".equals(tag)) {
            return new FragmentOffersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offers_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONEHEADER: {
          if ("layout/fragment_one_header_0".equals(tag)) {
            return new FragmentOneHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_header is invalid. Received: " + tag);
        }
        // Four layouts share the fragment_one_ prefix, 64 to 67. Because equals compares whole
        // strings, a common prefix never lets one of them accept another's root.
        case  LAYOUT_FRAGMENTONELISTCENTERSORCOUNTRIES: {
          if ("layout/fragment_one_list_centers_or_countries_0".equals(tag)) {
            return new FragmentOneListCentersOrCountriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_list_centers_or_countries is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONEPERMISSIONGEOLOC: {
          if ("layout/fragment_one_permission_geoloc_0".equals(tag)) {
            return new FragmentOnePermissionGeolocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_permission_geoloc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONEWITHGEOLOC: {
          if ("layout/fragment_one_with_geoloc_0".equals(tag)) {
            return new FragmentOneWithGeolocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_with_geoloc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPTIONFOOTER: {
          if ("layout/fragment_option_footer_0".equals(tag)) {
            return new FragmentOptionFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_option_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARKINGADAVANTAGESERVICES: {
          if ("layout/fragment_parking_adavantage_services_0".equals(tag)) {
            return new FragmentParkingAdavantageServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parking_adavantage_services is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALINFOEDITPROFILE: {
          if ("layout/fragment_personal_info_edit_profile_0".equals(tag)) {
            return new FragmentPersonalInfoEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_info_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALINFORMATION: {
          if ("layout/fragment_personal_information_0".equals(tag)) {
            return new FragmentPersonalInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALINFORMATIONVEHICLELIST: {
          if ("layout/fragment_personal_information_vehicle_list_0".equals(tag)) {
            return new FragmentPersonalInformationVehicleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_information_vehicle_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREFERREDSHOPPINGCENTERS: {
          if ("layout/fragment_preferred_shopping_centers_0".equals(tag)) {
            return new FragmentPreferredShoppingCentersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preferred_shopping_centers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFESSIONALPREFERREDCENTER: {
          if ("layout/fragment_professional_preferred_center_0".equals(tag)) {
            return new FragmentProfessionalPreferredCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_professional_preferred_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICEDETAILS: {
          if ("layout/fragment_service_details_0".equals(tag)) {
            return new FragmentServiceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICESPLUS: {
          if ("layout/fragment_services_plus_0".equals(tag)) {
            return new FragmentServicesPlusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_services_plus is invalid. Received: " + tag);
        }
        // The three sign_up layouts take 77, 78 and 79, each with its own literal, class and
        // message, in the same shape as every other case.
        case  LAYOUT_FRAGMENTSIGNUPEMAILVALIDATIONFORM: {
          if ("layout/fragment_sign_up_email_validation_form_0".equals(tag)) {
            return new FragmentSignUpEmailValidationFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up_email_validation_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPFORM: {
          if ("layout/fragment_sign_up_form_0".equals(tag)) {
            return new FragmentSignUpFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPINTERSTITIALEMAILVALIDATIONFORM: {
          if ("layout/fragment_sign_up_interstitial_email_validation_form_0".equals(tag)) {
            return new FragmentSignUpInterstitialEmailValidationFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up_interstitial_email_validation_form is invalid. Received: " + tag);
        }
        // Nine fragment_smart_parking_ layouts run from 80 to 88 in a row, one case each; none
        // shares a class or a tag with another.
        case  LAYOUT_FRAGMENTSMARTPARKINGADDCARD: {
          if ("layout/fragment_smart_parking_add_card_0".equals(tag)) {
            return new FragmentSmartParkingAddCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart_parking_add_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMARTPARKINGADDVEHICLE: {
          if ("layout/fragment_smart_parking_add_vehicle_0".equals(tag)) {
            return new FragmentSmartParkingAddVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart_parking_add_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMARTPARKINGCARDLIST: {
          if ("layout/fragment_smart_parking_card_list_0".equals(tag)) {
            return new FragmentSmartParkingCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart_parking_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMARTPARKINGEDITCARD: {
          if ("layout/fragment_smart_parking_edit_card_0".equals(tag)) {
            return new FragmentSmartParkingEditCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart_parking_edit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMARTPARKINGJOIN: {
          if ("layout/fragment_smart_parking_join_0".equals(tag)) {
            return new FragmentSmartParkingJoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart_parking_join is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMARTPARKINGMODIFYVEHICLE: {
          if ("layout/fragment_smart_parking_modify_vehicle_0".equals(tag)) {
            return new FragmentSmartParkingModifyVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart_parking_modify_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMARTPARKINGMONTHLYHISTORY: {
          if ("layout/fragment_smart_parking_monthly_history_0".equals(tag)) {
            return new FragmentSmartParkingMonthlyHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart_parking_monthly_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMARTPARKINGPAGE: {
          if ("layout/fragment_smart_parking_page_0".equals(tag)) {
            return new FragmentSmartParkingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart_parking_page is invalid. Received: " + tag);
        }
        // The doubled word in fragment_smart_parking_parking_history is part of the name and the
        // tag literal keeps it; a root tagged without it would not match.
        case  LAYOUT_FRAGMENTSMARTPARKINGPARKINGHISTORY: {
          if ("layout/fragment_smart_parking_parking_history_0".equals(tag)) {
            return new FragmentSmartParkingParkingHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart_parking_parking_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOREDETAIL: {
          if ("layout/fragment_store_detail_0".equals(tag)) {
            return new FragmentStoreDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSWITCHLANGUAGE: {
          if ("layout/fragment_switch_language_0".equals(tag)) {
            return new FragmentSwitchLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_switch_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTCPREPARATIONSCREEN: {
          if ("layout/fragment_tc_preparation_screen_0".equals(tag)) {
            return new FragmentTcPreparationScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tc_preparation_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVMEPLAN: {
          if ("layout/fragment_vme_plan_0".equals(tag)) {
            return new FragmentVmePlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vme_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVMEWESTFIELDPLAN: {
          if ("layout/fragment_vme_westfield_plan_0".equals(tag)) {
            return new FragmentVmeWestfieldPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vme_westfield_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYOURMALL: {
          if ("layout/fragment_your_mall_0".equals(tag)) {
            return new FragmentYourMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_your_mall is invalid. Received: " + tag);
        }
        // home_fid_banner_item_half (95) and home_fid_banner_item_one_third (96) are matched
        // independently; their binding classes differ, so the two cannot stand in for each other.
        case  LAYOUT_HOMEFIDBANNERITEMHALF: {
          if ("layout/home_fid_banner_item_half_0".equals(tag)) {
            return new HomeFidBannerItemHalfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fid_banner_item_half is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFIDBANNERITEMONETHIRD: {
          if ("layout/home_fid_banner_item_one_third_0".equals(tag)) {
            return new HomeFidBannerItemOneThirdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fid_banner_item_one_third is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPAGECAROUSELOFFERSREGISTRATIONINVITE: {
          if ("layout/homepage_carousel_offers_registration_invite_0".equals(tag)) {
            return new HomepageCarouselOffersRegistrationInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homepage_carousel_offers_registration_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPAGECAROUSELSTORESREGISTRATIONINVITE: {
          if ("layout/homepage_carousel_stores_registration_invite_0".equals(tag)) {
            return new HomepageCarouselStoresRegistrationInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homepage_carousel_stores_registration_invite is invalid. Received: " + tag);
        }
        // "layout/homepage_news_0" is not a prefix match for "layout/homepage_news_all_0". A
        // homepage_news_all root passed with 99's id therefore throws here instead of being bound
        // as 99.
        case  LAYOUT_HOMEPAGENEWS: {
          if ("layout/homepage_news_0".equals(tag)) {
            return new HomepageNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homepage_news is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPAGENEWSALL: {
          if ("layout/homepage_news_all_0".equals(tag)) {
            return new HomepageNewsAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homepage_news_all is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPAGEOFFER: {
          if ("layout/homepage_offer_0".equals(tag)) {
            return new HomepageOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homepage_offer is invalid. Received: " + tag);
        }
        // homepage_offer (101) and homepage_offer_all (102) follow the same pattern as the news
        // pair: distinct tags and classes, with the shorter name numbered first.
        case  LAYOUT_HOMEPAGEOFFERALL: {
          if ("layout/homepage_offer_all_0".equals(tag)) {
            return new HomepageOfferAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homepage_offer_all is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPAGETOPBRAND: {
          if ("layout/homepage_topbrand_0".equals(tag)) {
            return new HomepageTopbrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homepage_topbrand is invalid. Received: " + tag);
        }
        // ilogs_actions_fragment, ilogs_details_fragment and ilogs_section take 104 to 106 and
        // follow the same tag-check pattern.
        case  LAYOUT_ILOGSACTIONSFRAGMENT: {
          if ("layout/ilogs_actions_fragment_0".equals(tag)) {
            return new IlogsActionsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ilogs_actions_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ILOGSDETAILSFRAGMENT: {
          if ("layout/ilogs_details_fragment_0".equals(tag)) {
            return new IlogsDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ilogs_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ILOGSSECTION: {
          if ("layout/ilogs_section_0".equals(tag)) {
            return new IlogsSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ilogs_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTFOOTER: {
          if ("layout/item_list_footer_0".equals(tag)) {
            return new ItemListFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_LOYALTYACTIVITYTOOLBARWESTFIELD: {
          if ("layout/loyalty_activity_toolbar_westfield_0".equals(tag)) {
            return new LoyaltyActivityToolbarWestfieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loyalty_activity_toolbar_westfield is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPLANDINGSECTION: {
          if ("layout/map_landing_section_0".equals(tag)) {
            return new MapLandingSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_landing_section is invalid. Received: " + tag);
        }
        // one_selection_center, 110, is unrelated to the fragment_one_ layouts at 64 to 67; its
        // tag starts with "layout/one_" and matches nothing else.
        case  LAYOUT_ONESELECTIONCENTER: {
          if ("layout/one_selection_center_0".equals(tag)) {
            return new OneSelectionCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_selection_center is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEBOOKMARK: {
          if ("layout/page_bookmark_0".equals(tag)) {
            return new PageBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEFEATURENEED: {
          if ("layout/page_feature_need_0".equals(tag)) {
            return new PageFeatureNeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_feature_need is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALIZEDUNLOGGEDBLOCK: {
          if ("layout/personalized_unlogged_block_0".equals(tag)) {
            return new PersonalizedUnloggedBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personalized_unlogged_block is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONSERVICESCATEGORY: {
          if ("layout/section_services_category_0".equals(tag)) {
            return new SectionServicesCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_services_category is invalid. Received: " + tag);
        }
        // The four services_plus_ layouts, 115 to 118, are handled one per case; the module and
        // tile variants each need their own tag.
        case  LAYOUT_SERVICESPLUSMODULEFIXED: {
          if ("layout/services_plus_module_fixed_0".equals(tag)) {
            return new ServicesPlusModuleFixedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for services_plus_module_fixed is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICESPLUSMODULESCROLLABLE: {
          if ("layout/services_plus_module_scrollable_0".equals(tag)) {
            return new ServicesPlusModuleScrollableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for services_plus_module_scrollable is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICESPLUSSCROLLABLETILE: {
          if ("layout/services_plus_scrollable_tile_0".equals(tag)) {
            return new ServicesPlusScrollableTileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for services_plus_scrollable_tile is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICESPLUSSMALLTILE: {
          if ("layout/services_plus_small_tile_0".equals(tag)) {
            return new ServicesPlusSmallTileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for services_plus_small_tile is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICESSPACEHEADER: {
          if ("layout/services_space_header_0".equals(tag)) {
            return new ServicesSpaceHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for services_space_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIDERLIVESHOPPINGCELL: {
          if ("layout/slider_live_shopping_cell_0".equals(tag)) {
            return new SliderLiveShoppingCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slider_live_shopping_cell is invalid. Received: " + tag);
        }
        // The four smartpark_ layouts take 121 to 124. Their names lack the underscore found in
        // the smart_parking_ layouts, and the literals keep that difference.
        case  LAYOUT_SMARTPARKCONFIRMATION: {
          if ("layout/smartpark_confirmation_0".equals(tag)) {
            return new SmartparkConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smartpark_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTPARKNOEMPLACEMENT: {
          if ("layout/smartpark_no_emplacement_0".equals(tag)) {
            return new SmartparkNoEmplacementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smartpark_no_emplacement is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTPARKOVERLAY: {
          if ("layout/smartpark_overlay_0".equals(tag)) {
            return new SmartparkOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smartpark_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTPARKTUTORIALOVERLAY: {
          if ("layout/smartpark_tutorial_overlay_0".equals(tag)) {
            return new SmartparkTutorialOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smartpark_tutorial_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_STRINGSECTION: {
          if ("layout/string_section_0".equals(tag)) {
            return new StringSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for string_section is invalid. Received: " + tag);
        }
        // timeline_item_event (126) and cell_timeline_item (29) are separate layouts far apart in
        // the numbering, since each is placed by its first letters; each accepts only its own tag.
        case  LAYOUT_TIMELINEITEMEVENT: {
          if ("layout/timeline_item_event_0".equals(tag)) {
            return new TimelineItemEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeline_item_event is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADDPREFCENTERMUSTACCEPTCOMMERCIALEMAIL: {
          if ("layout/view_add_pref_center_must_accept_commercial_email_0".equals(tag)) {
            return new ViewAddPrefCenterMustAcceptCommercialEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_add_pref_center_must_accept_commercial_email is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCVVHINTLAYOUT: {
          if ("layout/view_cvv_hint_layout_0".equals(tag)) {
            return new ViewCvvHintLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_cvv_hint_layout is invalid. Received: " + tag);
        }
        // The digit in view_signup_step1 belongs to the name and "_0" follows it, giving
        // "layout/view_signup_step1_0"; dropping either part fails the match.
        case  LAYOUT_VIEWSIGNUPSTEP1: {
          if ("layout/view_signup_step1_0".equals(tag)) {
            return new ViewSignupStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_signup_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSMARTPARKINGDELETEVEHICLECARD: {
          if ("layout/view_smart_parking_delete_vehicle_card_0".equals(tag)) {
            return new ViewSmartParkingDeleteVehicleCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_smart_parking_delete_vehicle_card is invalid. Received: " + tag);
        }
        // view_smart_parking_monthly_parking_popup and cell_smart_parking_parking_monthly_history
        // share words but are unrelated cases; only the exact tag of each decides.
        case  LAYOUT_VIEWSMARTPARKINGMONTHLYPARKINGPOPUP: {
          if ("layout/view_smart_parking_monthly_parking_popup_0".equals(tag)) {
            return new ViewSmartParkingMonthlyParkingPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_smart_parking_monthly_parking_popup is invalid. Received: " + tag);
        }
        // Last case, index 132; a layout added after it would take 133 and need a block of the
        // same shape here.
        case  LAYOUT_VMENAVIGATIONVIEW: {
          if ("layout/vme_navigation_view_0".equals(tag)) {
            return new VmeNavigationViewBindingImpl(component, view);
          }
          // Like every throw in this switch, it leaves the method before the final return, so this
          // overload never returns null for an id in the table.
          throw new IllegalArgumentException("The tag for vme_navigation_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id was not in the table. Callers can read null as "not handled here"
    // and ask another mapper, such as those from collectDependencies.
    return null;
  }

  /**
   * Overload for a layout given as several root views. Its switch has no case labels, so it has
   * four outcomes. A null or empty array gives null, and so does an id not in the table. A known
   * id whose views[0] has no tag throws RuntimeException. A known id whose views[0] is tagged
   * gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot throw NullPointerException on a null array or
    // ArrayIndexOutOfBoundsException on an empty one.
    if(views == null || views.length == 0) {
      // No exception for this input: even a known id yields null when the array is empty or null.
      return null;
    }
    // Same table as the single-view overload; R.layout.fragment_homepage gives 53 here too.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read and later elements are never examined; a null views[0]
      // throws NullPointerException at this call.
      final Object tag = views[0].getTag();
      // A missing tag is an error here even though no case uses the tag. A known id with an
      // untagged first root therefore throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, every index leaves the switch at once. For 53, fragment_homepage,
      // this reaches the null below, where the single-view overload would build a binding.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id, through InnerLayoutIdLookup.
   * 0 stands for no match, a value no real resource id takes, so the result can be passed straight
   * to getDataBinder, where 0 also reads as unknown and gives null.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here means a null tag never touches InnerLayoutIdLookup, so it never triggers
    // building the 132-entry map.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block; later calls only
    // look up. Example: "layout/cell_store_0" returns R.layout.cell_store, while
    // "layout/cell_store" or "cell_store_0" gets null from the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards auto-unboxing: returning tmpVal directly for a missing key would throw
    // NullPointerException instead of yielding 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a property id to its name using InnerBrLookup; for example, 15 gives "item". Ids without
   * an entry, such as 41 or -1, give null, since SparseArray.get returns null for a missing key,
   * and no exception is thrown.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This read is what first loads InnerBrLookup, so its 41 puts run on the first call here, not
    // when the outer class loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists two further mappers for layouts and ids this class doesn't cover. Each call allocates a
   * new list and new mapper instances, so repeated calls share no objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two add calls, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The androidx base-adapters mapper goes first; the list keeps the order of the add calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This is the mapper from com.velsalin.fireworklibrary. None of the tables in this class lists
    // a layout of that library.
    result.add(new com.velsalin.fireworklibrary.DataBinderMapperImpl());
    // The ArrayList returned is new on each call, so a caller may change it without affecting
    // later calls.
    return result;
  }

  /**
   * Nested class holding the property-id table. Java initializes a class on the first use of its
   * static field, so the table is built on the first convertBrIdToString call and never if that
   * method is not called. The static block runs once, under the JVM's class-initialization lock,
   * before any thread can read sKeys; afterwards the table is only read.
   */
  private static class InnerBrLookup {
    /**
     * 41 entries, with keys 0 to 40 and no gaps; SparseArray finds one by binary search over a
     * sorted int array, in at most 6 probes.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(41);

    static {
      // After id 0, names are in alphabetical order: adLabelType is 1, and volumeViewModel, last
      // alphabetically, is 40.
      sKeys.put(0, "_all");
      sKeys.put(1, "adLabelType");
      sKeys.put(2, "chatViewModel");
      sKeys.put(3, "colorBackground");
      // colorBackground (3) comes before colorBackgroundAccount (4), because a name that is a
      // prefix of another sorts first.
      sKeys.put(4, "colorBackgroundAccount");
      sKeys.put(5, "eventHandler");
      sKeys.put(6, "handler");
      sKeys.put(7, "hiddenToolbar");
      sKeys.put(8, "iconDescription");
      sKeys.put(9, "imageBackground");
      // The five names beginning with "is" take 10 to 14, ordered by the uppercase letter that
      // follows: B, P, U, V, W.
      sKeys.put(10, "isBannerImage");
      sKeys.put(11, "isPremium");
      sKeys.put(12, "isUnicode");
      sKeys.put(13, "isVIPcategory");
      sKeys.put(14, "isWestfield");
      // item, itemHome and itemSearch are three distinct names at 15, 16 and 17;
      // convertBrIdToString(16) returns "itemHome", never the shorter "item".
      sKeys.put(15, "item");
      sKeys.put(16, "itemHome");
      sKeys.put(17, "itemSearch");
      sKeys.put(18, "livestreamViewModel");
      sKeys.put(19, "messageItem");
      sKeys.put(20, "movie");
      sKeys.put(21, "playbackViewModel");
      // pos is 22, between playbackViewModel and productViewModel, because "po" sorts between "pl"
      // and "pr".
      sKeys.put(22, "pos");
      sKeys.put(23, "productViewModel");
      sKeys.put(24, "service");
      sKeys.put(25, "statusStore");
      sKeys.put(26, "store");
      sKeys.put(27, "storeCategory");
      // Id 28 names a property called tag. It has nothing to do with View.getTag or with the
      // layout tag strings checked in getDataBinder and getLayoutId.
      sKeys.put(28, "tag");
      // textButton and textDescription each appear with Account, BookPlace and Payment variants,
      // filling 29 to 36 in that order.
      sKeys.put(29, "textButton");
      sKeys.put(30, "textButtonAccount");
      sKeys.put(31, "textButtonBookPlace");
      sKeys.put(32, "textButtonPayment");
      sKeys.put(33, "textDescription");
      sKeys.put(34, "textDescriptionAccount");
      sKeys.put(35, "textDescriptionBookPlace");
      sKeys.put(36, "textDescriptionPayment");
      sKeys.put(37, "user");
      // video (38) precedes videoViewModel (39) by the same prefix-first rule, and both precede
      // volumeViewModel.
      sKeys.put(38, "video");
      sKeys.put(39, "videoViewModel");
      // Last entry: convertBrIdToString(40) returns "volumeViewModel", and 41 returns null.
      sKeys.put(40, "volumeViewModel");
    }
  }

  /**
   * Nested class holding the tag-to-id table, built only when getLayoutId first reads sKeys. Its
   * keys are the literals the single-view getDataBinder compares tags with, and its values are the
   * ids INTERNAL_LAYOUT_ID_LOOKUP is keyed by. getDataBinder(component, view, getLayoutId(tag))
   * therefore reaches the case that accepts tag. Like InnerBrLookup, it is filled once under the
   * class-initialization lock and only read afterwards.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 132 becomes a 256-slot table whose resize threshold, at HashMap's default load
     * factor of 0.75, is 192, so the 132 puts never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(132);

    static {
      // Keys are whole, case-sensitive strings: "layout/account_user_fragment_0" finds
      // R.layout.account_user_fragment, and any other spelling misses, so getLayoutId returns 0.
      sKeys.put("layout/account_user_fragment_0", com.pritalia.R.layout.account_user_fragment);
      sKeys.put("layout/activity_barcode_0", com.pritalia.R.layout.activity_barcode);
      sKeys.put("layout/activity_fingerprint_0", com.pritalia.R.layout.activity_fingerprint);
      sKeys.put("layout/activity_pre_home_0", com.pritalia.R.layout.activity_pre_home);
      sKeys.put("layout/activity_registration_terms_0", com.pritalia.R.layout.activity_registration_terms);
      sKeys.put("layout/advantages_services_tab_0", com.pritalia.R.layout.advantages_services_tab);
      sKeys.put("layout/category_item_0", com.pritalia.R.layout.category_item);
      sKeys.put("layout/cell_carousel_0", com.pritalia.R.layout.cell_carousel);
      sKeys.put("layout/cell_center_0", com.pritalia.R.layout.cell_center);
      sKeys.put("layout/cell_classic_service_0", com.pritalia.R.layout.cell_classic_service);
      sKeys.put("layout/cell_line_pass_header_0", com.pritalia.R.layout.cell_line_pass_header);
      sKeys.put("layout/cell_line_pass_item_0", com.pritalia.R.layout.cell_line_pass_item);
      sKeys.put("layout/cell_line_pass_login_0", com.pritalia.R.layout.cell_line_pass_login);
      sKeys.put("layout/cell_live_shopping_event_0", com.pritalia.R.layout.cell_live_shopping_event);
      sKeys.put("layout/cell_navigation_0", com.pritalia.R.layout.cell_navigation);
      sKeys.put("layout/cell_personal_information_vehicles_0", com.pritalia.R.layout.cell_personal_information_vehicles);
      sKeys.put("layout/cell_prefered_center_0", com.pritalia.R.layout.cell_prefered_center);
      sKeys.put("layout/cell_preferred_shopping_center_name_0", com.pritalia.R.layout.cell_preferred_shopping_center_name);
      // cell_professional_0 and cell_professional_company_list_0 are separate keys; hashing and
      // equals use the whole string, so the shorter tag never finds the longer layout's id.
      sKeys.put("layout/cell_professional_0", com.pritalia.R.layout.cell_professional);
      sKeys.put("layout/cell_professional_company_list_0", com.pritalia.R.layout.cell_professional_company_list);
      sKeys.put("layout/cell_professional_preferred_center_0", com.pritalia.R.layout.cell_professional_preferred_center);
      sKeys.put("layout/cell_related_store_0", com.pritalia.R.layout.cell_related_store);
      sKeys.put("layout/cell_search_0", com.pritalia.R.layout.cell_search);
      sKeys.put("layout/cell_smart_parking_credit_card_0", com.pritalia.R.layout.cell_smart_parking_credit_card);
      sKeys.put("layout/cell_smart_parking_parking_history_0", com.pritalia.R.layout.cell_smart_parking_parking_history);
      sKeys.put("layout/cell_smart_parking_parking_monthly_history_0", com.pritalia.R.layout.cell_smart_parking_parking_monthly_history);
      sKeys.put("layout/cell_smart_parking_vehicles_0", com.pritalia.R.layout.cell_smart_parking_vehicles);
      sKeys.put("layout/cell_store_0", com.pritalia.R.layout.cell_store);
      sKeys.put("layout/cell_timeline_item_0", com.pritalia.R.layout.cell_timeline_item);
      sKeys.put("layout/cell_tiny_service_0", com.pritalia.R.layout.cell_tiny_service);
      sKeys.put("layout/connect_loyalty_activity_0", com.pritalia.R.layout.connect_loyalty_activity);
      sKeys.put("layout/connection_fragment_0", com.pritalia.R.layout.connection_fragment);
      sKeys.put("layout/connection_new_fragment_0", com.pritalia.R.layout.connection_new_fragment);
      // HashMap.put replaces the value of a repeated key, so each tag appears once; a second entry
      // for this tag with another id would redirect getLayoutId without any error.
      sKeys.put("layout/container_main_0", com.pritalia.R.layout.container_main);
      sKeys.put("layout/custom_ll_live_shopping_pip_0", com.pritalia.R.layout.custom_ll_live_shopping_pip);
      sKeys.put("layout/dummy_list_item_0", com.pritalia.R.layout.dummy_list_item);
      sKeys.put("layout/film_header_0", com.pritalia.R.layout.film_header);
      sKeys.put("layout/film_item_0", com.pritalia.R.layout.film_item);
      sKeys.put("layout/fragment_actus_0", com.pritalia.R.layout.fragment_actus);
      sKeys.put("layout/fragment_adavantage_services_0", com.pritalia.R.layout.fragment_adavantage_services);
      sKeys.put("layout/fragment_as_by_center_0", com.pritalia.R.layout.fragment_as_by_center);
      sKeys.put("layout/fragment_barcode_0", com.pritalia.R.layout.fragment_barcode);
      sKeys.put("layout/fragment_barcode_summary_0", com.pritalia.R.layout.fragment_barcode_summary);
      sKeys.put("layout/fragment_burger_menu_0", com.pritalia.R.layout.fragment_burger_menu);
      sKeys.put("layout/fragment_communications_0", com.pritalia.R.layout.fragment_communications);
      sKeys.put("layout/fragment_congratulation_loyalty_0", com.pritalia.R.layout.fragment_congratulation_loyalty);
      sKeys.put("layout/fragment_edit_interests_0", com.pritalia.R.layout.fragment_edit_interests);
      sKeys.put("layout/fragment_email_in_use_loyaltycard_0", com.pritalia.R.layout.fragment_email_in_use_loyaltycard);
      sKeys.put("layout/fragment_film_detail_0", com.pritalia.R.layout.fragment_film_detail);
      sKeys.put("layout/fragment_film_list_0", com.pritalia.R.layout.fragment_film_list);
      sKeys.put("layout/fragment_history_more_point_0", com.pritalia.R.layout.fragment_history_more_point);
      sKeys.put("layout/fragment_history_point_0", com.pritalia.R.layout.fragment_history_point);
      // Round trip: "layout/fragment_homepage_0" gives R.layout.fragment_homepage, which the outer
      // table maps to 53, whose case accepts exactly this string.
      sKeys.put("layout/fragment_homepage_0", com.pritalia.R.layout.fragment_homepage);
      sKeys.put("layout/fragment_line_pass_0", com.pritalia.R.layout.fragment_line_pass);
      sKeys.put("layout/fragment_list_alpha_0", com.pritalia.R.layout.fragment_list_alpha);
      sKeys.put("layout/fragment_list_center_prefered_as_0", com.pritalia.R.layout.fragment_list_center_prefered_as);
      sKeys.put("layout/fragment_live_shopping_details_0", com.pritalia.R.layout.fragment_live_shopping_details);
      sKeys.put("layout/fragment_live_shopping_list_0", com.pritalia.R.layout.fragment_live_shopping_list);
      sKeys.put("layout/fragment_loading_0", com.pritalia.R.layout.fragment_loading);
      sKeys.put("layout/fragment_loyalty_adavantage_services_0", com.pritalia.R.layout.fragment_loyalty_adavantage_services);
      sKeys.put("layout/fragment_news_detail_0", com.pritalia.R.layout.fragment_news_detail);
      sKeys.put("layout/fragment_offers_detail_0", com.pritalia.R.layout.fragment_offers_detail);
      sKeys.put("layout/fragment_offers_list_0", com.pritalia.R.layout.fragment_offers_list);
      sKeys.put("layout/fragment_one_header_0", com.pritalia.R.layout.fragment_one_header);
      sKeys.put("layout/fragment_one_list_centers_or_countries_0", com.pritalia.R.layout.fragment_one_list_centers_or_countries);
      sKeys.put("layout/fragment_one_permission_geoloc_0", com.pritalia.R.layout.fragment_one_permission_geoloc);
      sKeys.put("layout/fragment_one_with_geoloc_0", com.pritalia.R.layout.fragment_one_with_geoloc);
      sKeys.put("layout/fragment_option_footer_0", com.pritalia.R.layout.fragment_option_footer);
      sKeys.put("layout/fragment_parking_adavantage_services_0", com.pritalia.R.layout.fragment_parking_adavantage_services);
      sKeys.put("layout/fragment_personal_info_edit_profile_0", com.pritalia.R.layout.fragment_personal_info_edit_profile);
      sKeys.put("layout/fragment_personal_information_0", com.pritalia.R.layout.fragment_personal_information);
      sKeys.put("layout/fragment_personal_information_vehicle_list_0", com.pritalia.R.layout.fragment_personal_information_vehicle_list);
      sKeys.put("layout/fragment_preferred_shopping_centers_0", com.pritalia.R.layout.fragment_preferred_shopping_centers);
      sKeys.put("layout/fragment_professional_preferred_center_0", com.pritalia.R.layout.fragment_professional_preferred_center);
      sKeys.put("layout/fragment_service_details_0", com.pritalia.R.layout.fragment_service_details);
      sKeys.put("layout/fragment_services_plus_0", com.pritalia.R.layout.fragment_services_plus);
      sKeys.put("layout/fragment_sign_up_email_validation_form_0", com.pritalia.R.layout.fragment_sign_up_email_validation_form);
      sKeys.put("layout/fragment_sign_up_form_0", com.pritalia.R.layout.fragment_sign_up_form);
      sKeys.put("layout/fragment_sign_up_interstitial_email_validation_form_0", com.pritalia.R.layout.fragment_sign_up_interstitial_email_validation_form);
      sKeys.put("layout/fragment_smart_parking_add_card_0", com.pritalia.R.layout.fragment_smart_parking_add_card);
      sKeys.put("layout/fragment_smart_parking_add_vehicle_0", com.pritalia.R.layout.fragment_smart_parking_add_vehicle);
      sKeys.put("layout/fragment_smart_parking_card_list_0", com.pritalia.R.layout.fragment_smart_parking_card_list);
      sKeys.put("layout/fragment_smart_parking_edit_card_0", com.pritalia.R.layout.fragment_smart_parking_edit_card);
      sKeys.put("layout/fragment_smart_parking_join_0", com.pritalia.R.layout.fragment_smart_parking_join);
      sKeys.put("layout/fragment_smart_parking_modify_vehicle_0", com.pritalia.R.layout.fragment_smart_parking_modify_vehicle);
      sKeys.put("layout/fragment_smart_parking_monthly_history_0", com.pritalia.R.layout.fragment_smart_parking_monthly_history);
      sKeys.put("layout/fragment_smart_parking_page_0", com.pritalia.R.layout.fragment_smart_parking_page);
      sKeys.put("layout/fragment_smart_parking_parking_history_0", com.pritalia.R.layout.fragment_smart_parking_parking_history);
      sKeys.put("layout/fragment_store_detail_0", com.pritalia.R.layout.fragment_store_detail);
      sKeys.put("layout/fragment_switch_language_0", com.pritalia.R.layout.fragment_switch_language);
      sKeys.put("layout/fragment_tc_preparation_screen_0", com.pritalia.R.layout.fragment_tc_preparation_screen);
      sKeys.put("layout/fragment_vme_plan_0", com.pritalia.R.layout.fragment_vme_plan);
      sKeys.put("layout/fragment_vme_westfield_plan_0", com.pritalia.R.layout.fragment_vme_westfield_plan);
      // Values use the fully qualified R class, while the outer static block writes just R. Both
      // name the same class, since the outer class lives in that package, so the ids in the two
      // tables agree.
      sKeys.put("layout/fragment_your_mall_0", com.pritalia.R.layout.fragment_your_mall);
      sKeys.put("layout/home_fid_banner_item_half_0", com.pritalia.R.layout.home_fid_banner_item_half);
      sKeys.put("layout/home_fid_banner_item_one_third_0", com.pritalia.R.layout.home_fid_banner_item_one_third);
      sKeys.put("layout/homepage_carousel_offers_registration_invite_0", com.pritalia.R.layout.homepage_carousel_offers_registration_invite);
      sKeys.put("layout/homepage_carousel_stores_registration_invite_0", com.pritalia.R.layout.homepage_carousel_stores_registration_invite);
      sKeys.put("layout/homepage_news_0", com.pritalia.R.layout.homepage_news);
      sKeys.put("layout/homepage_news_all_0", com.pritalia.R.layout.homepage_news_all);
      sKeys.put("layout/homepage_offer_0", com.pritalia.R.layout.homepage_offer);
      sKeys.put("layout/homepage_offer_all_0", com.pritalia.R.layout.homepage_offer_all);
      sKeys.put("layout/homepage_topbrand_0", com.pritalia.R.layout.homepage_topbrand);
      sKeys.put("layout/ilogs_actions_fragment_0", com.pritalia.R.layout.ilogs_actions_fragment);
      sKeys.put("layout/ilogs_details_fragment_0", com.pritalia.R.layout.ilogs_details_fragment);
      sKeys.put("layout/ilogs_section_0", com.pritalia.R.layout.ilogs_section);
      sKeys.put("layout/item_list_footer_0", com.pritalia.R.layout.item_list_footer);
      sKeys.put("layout/loyalty_activity_toolbar_westfield_0", com.pritalia.R.layout.loyalty_activity_toolbar_westfield);
      sKeys.put("layout/map_landing_section_0", com.pritalia.R.layout.map_landing_section);
      sKeys.put("layout/one_selection_center_0", com.pritalia.R.layout.one_selection_center);
      sKeys.put("layout/page_bookmark_0", com.pritalia.R.layout.page_bookmark);
      sKeys.put("layout/page_feature_need_0", com.pritalia.R.layout.page_feature_need);
      sKeys.put("layout/personalized_unlogged_block_0", com.pritalia.R.layout.personalized_unlogged_block);
      sKeys.put("layout/section_services_category_0", com.pritalia.R.layout.section_services_category);
      sKeys.put("layout/services_plus_module_fixed_0", com.pritalia.R.layout.services_plus_module_fixed);
      sKeys.put("layout/services_plus_module_scrollable_0", com.pritalia.R.layout.services_plus_module_scrollable);
      sKeys.put("layout/services_plus_scrollable_tile_0", com.pritalia.R.layout.services_plus_scrollable_tile);
      sKeys.put("layout/services_plus_small_tile_0", com.pritalia.R.layout.services_plus_small_tile);
      sKeys.put("layout/services_space_header_0", com.pritalia.R.layout.services_space_header);
      sKeys.put("layout/slider_live_shopping_cell_0", com.pritalia.R.layout.slider_live_shopping_cell);
      sKeys.put("layout/smartpark_confirmation_0", com.pritalia.R.layout.smartpark_confirmation);
      sKeys.put("layout/smartpark_no_emplacement_0", com.pritalia.R.layout.smartpark_no_emplacement);
      sKeys.put("layout/smartpark_overlay_0", com.pritalia.R.layout.smartpark_overlay);
      sKeys.put("layout/smartpark_tutorial_overlay_0", com.pritalia.R.layout.smartpark_tutorial_overlay);
      sKeys.put("layout/string_section_0", com.pritalia.R.layout.string_section);
      sKeys.put("layout/timeline_item_event_0", com.pritalia.R.layout.timeline_item_event);
      sKeys.put("layout/view_add_pref_center_must_accept_commercial_email_0", com.pritalia.R.layout.view_add_pref_center_must_accept_commercial_email);
      sKeys.put("layout/view_cvv_hint_layout_0", com.pritalia.R.layout.view_cvv_hint_layout);
      sKeys.put("layout/view_signup_step1_0", com.pritalia.R.layout.view_signup_step1);
      sKeys.put("layout/view_smart_parking_delete_vehicle_card_0", com.pritalia.R.layout.view_smart_parking_delete_vehicle_card);
      sKeys.put("layout/view_smart_parking_monthly_parking_popup_0", com.pritalia.R.layout.view_smart_parking_monthly_parking_popup);
      // Last of the 132 keys. A new layout needs an entry here as well as in the outer table and
      // the switch. Without it, getLayoutId returns 0 for its tag, while getDataBinder still
      // accepts that tag when given the id directly.
      sKeys.put("layout/vme_navigation_view_0", com.pritalia.R.layout.vme_navigation_view);
    }
  }
}

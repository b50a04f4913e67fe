/*
 * Turns a layout resource id and its inflated root view into the matching ViewDataBinding
 * instance, and maps tag strings and BR ids back to resource ids and names. getDataBinder first
 * translates the resource id through INTERNAL_LAYOUT_ID_LOOKUP into a dense internal id from 1 to
 * 72. It then requires the root view to carry a tag, and sends ids 1–50 to
 * internalGetViewDataBinding0 and ids 51–72 to internalGetViewDataBinding1, where the tag string
 * is checked before the binding is constructed. getLayoutId and convertBrIdToString read the two
 * nested lookup classes. Every table is static, filled once during class initialization and only
 * read afterwards, so the parallel entries must be kept in step by hand.
 */
package com.dallero.netcar.driver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallero.netcar.driver.databinding.ActivityAboutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityAddBankLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityAddLineLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityAddUserLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityAppointmentOrderLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityBankInfoLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityBindCarBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityCancellationBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityCarDriverLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityCarInsuranceLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityCarTransportLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityCityAppointmentOrderInfoLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityCityOrderLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityContactBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityDetailLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityDrawMoneyLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityDrawMoneySuccessLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityDriverBankLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityDriverCertificationLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityDriverHeadLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityDriverIdcardLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityDriverLicenceLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityDriverRegisterLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityDrivingLicenseLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityHistoryInfoLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityHistoryOrderLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityHomeLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityIntercityCompletedLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityIntercityNaviLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityIntercityOrderLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityLineManagerLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityListenOrderSettingLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityLoginLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityMyBankLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityMyCarLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityMyOrderLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityNaviLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityOrderInfoLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityReconciliationDayLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityReconciliationDetalisLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityReconciliationLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityRegisterAuditLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityRegisterDriverDocumentBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityRegisterHomeLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityRegisterInfoLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivitySafetyFaceLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityScanBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityScanOnBoardBindingImpl;
import com.dallero.netcar.driver.databinding.ActivitySelectCarLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivitySendCodeBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityServiceGradeLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivitySettingLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivitySignOneBindingImpl;
import com.dallero.netcar.driver.databinding.ActivitySignStatusBindingImpl;
import com.dallero.netcar.driver.databinding.ActivitySignTwoBindingImpl;
import com.dallero.netcar.driver.databinding.ActivitySigningLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivitySoftwaremenuHallLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivitySoftwaremenuRuleLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivitySoftwaremenuhallInfoLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityUpdatePhoneLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityWattleLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityWebviewLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityWelcomeLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.ActivityWithdrawalRecordsBindingImpl;
import com.dallero.netcar.driver.databinding.FragCarLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.FragHomeLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.FragMyLayoutBindingImpl;
import com.dallero.netcar.driver.databinding.LayoutHomeBindingImpl;
import com.dallero.netcar.driver.databinding.LayoutHomeOutCarBindingImpl;
import com.dallero.netcar.driver.databinding.LayoutTaxi1BindingImpl;
import com.dallero.netcar.driver.databinding.LayoutTaxi2BindingImpl;
import com.dallero.netcar.driver.databinding.LayoutTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Callers hand getDataBinder a layout resource id, so an instance carries no state of its own
 * beyond the static tables. Adding a layout takes four matching edits: a constant with the next
 * free internal id, a put in the static block, a case in the switch method chosen by (id - 1) /
 * 50, and a tag entry in InnerLayoutIdLookup. Leaving any one of them out makes that layout
 * unbindable or unresolvable.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0. SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any value not above 0 as an unknown layout, so a layout given id 0 could
   * never be reached.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADDBANKLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYADDLINELAYOUT = 3;

  private static final int LAYOUT_ACTIVITYADDUSERLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTORDERLAYOUT = 5;

  private static final int LAYOUT_ACTIVITYBANKINFOLAYOUT = 6;

  private static final int LAYOUT_ACTIVITYBINDCAR = 7;

  private static final int LAYOUT_ACTIVITYCANCELLATION = 8;

  private static final int LAYOUT_ACTIVITYCARDRIVERLAYOUT = 9;

  private static final int LAYOUT_ACTIVITYCARINSURANCELAYOUT = 10;

  private static final int LAYOUT_ACTIVITYCARTRANSPORTLAYOUT = 11;

  private static final int LAYOUT_ACTIVITYCITYAPPOINTMENTORDERINFOLAYOUT = 12;

  private static final int LAYOUT_ACTIVITYCITYORDERLAYOUT = 13;

  private static final int LAYOUT_ACTIVITYCONTACT = 14;

  private static final int LAYOUT_ACTIVITYDETAILLAYOUT = 15;

  private static final int LAYOUT_ACTIVITYDRAWMONEYLAYOUT = 16;

  private static final int LAYOUT_ACTIVITYDRAWMONEYSUCCESSLAYOUT = 17;

  private static final int LAYOUT_ACTIVITYDRIVERBANKLAYOUT = 18;

  private static final int LAYOUT_ACTIVITYDRIVERCERTIFICATIONLAYOUT = 19;

  private static final int LAYOUT_ACTIVITYDRIVERHEADLAYOUT = 20;

  private static final int LAYOUT_ACTIVITYDRIVERIDCARDLAYOUT = 21;

  private static final int LAYOUT_ACTIVITYDRIVERLICENCELAYOUT = 22;

  private static final int LAYOUT_ACTIVITYDRIVERREGISTERLAYOUT = 23;

  private static final int LAYOUT_ACTIVITYDRIVINGLICENSELAYOUT = 24;

  private static final int LAYOUT_ACTIVITYHISTORYINFOLAYOUT = 25;

  private static final int LAYOUT_ACTIVITYHISTORYORDERLAYOUT = 26;

  /**
   * activity_home_layout (27), frag_home_layout (66) and layout_home (68) are three separate
   * layouts with separate ids and separate tag strings.
   */
  private static final int LAYOUT_ACTIVITYHOMELAYOUT = 27;

  private static final int LAYOUT_ACTIVITYINTERCITYCOMPLETEDLAYOUT = 28;

  private static final int LAYOUT_ACTIVITYINTERCITYNAVILAYOUT = 29;

  private static final int LAYOUT_ACTIVITYINTERCITYORDERLAYOUT = 30;

  private static final int LAYOUT_ACTIVITYLINEMANAGERLAYOUT = 31;

  private static final int LAYOUT_ACTIVITYLISTENORDERSETTINGLAYOUT = 32;

  private static final int LAYOUT_ACTIVITYLOGINLAYOUT = 33;

  private static final int LAYOUT_ACTIVITYMYBANKLAYOUT = 34;

  private static final int LAYOUT_ACTIVITYMYCARLAYOUT = 35;

  private static final int LAYOUT_ACTIVITYMYORDERLAYOUT = 36;

  private static final int LAYOUT_ACTIVITYNAVILAYOUT = 37;

  private static final int LAYOUT_ACTIVITYORDERINFOLAYOUT = 38;

  private static final int LAYOUT_ACTIVITYRECONCILIATIONDAYLAYOUT = 39;

  private static final int LAYOUT_ACTIVITYRECONCILIATIONDETALISLAYOUT = 40;

  private static final int LAYOUT_ACTIVITYRECONCILIATIONLAYOUT = 41;

  private static final int LAYOUT_ACTIVITYREGISTERAUDITLAYOUT = 42;

  private static final int LAYOUT_ACTIVITYREGISTERDRIVERDOCUMENT = 43;

  private static final int LAYOUT_ACTIVITYREGISTERHOMELAYOUT = 44;

  private static final int LAYOUT_ACTIVITYREGISTERINFOLAYOUT = 45;

  private static final int LAYOUT_ACTIVITYSAFETYFACELAYOUT = 46;

  private static final int LAYOUT_ACTIVITYSCAN = 47;

  private static final int LAYOUT_ACTIVITYSCANONBOARD = 48;

  private static final int LAYOUT_ACTIVITYSELECTCARLAYOUT = 49;

  /**
   * 50 is the last id routed to internalGetViewDataBinding0, because (50 - 1) / 50 = 0. That is
   * why activity_send_code's case has to live in that method.
   */
  private static final int LAYOUT_ACTIVITYSENDCODE = 50;

  /**
   * 51 is the first id of the second block, because (51 - 1) / 50 = 1. This id and every later one
   * is handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYSERVICEGRADELAYOUT = 51;

  private static final int LAYOUT_ACTIVITYSETTINGLAYOUT = 52;

  /**
   * Declared ahead of the sign_one, sign_status and sign_two constants but numbered 56, after
   * them. The values follow the order of the puts and switch cases, not the order of declarations.
   * For lookup, only uniqueness and range matter.
   */
  private static final int LAYOUT_ACTIVITYSIGNINGLAYOUT = 56;

  /**
   * 53 to 55 are the three ids between setting (52) and signing (56). Each value must be distinct:
   * two layouts sharing an id would reach the same switch case, and whichever tag does not match
   * would make it throw.
   */
  private static final int LAYOUT_ACTIVITYSIGNONE = 53;

  private static final int LAYOUT_ACTIVITYSIGNSTATUS = 54;

  private static final int LAYOUT_ACTIVITYSIGNTWO = 55;

  /**
   * 59 is out of declaration order, like signing. The hall info layout is put into the lookup
   * after the hall (57) and rule (58) layouts, and its case sits after theirs in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYSOFTWAREMENUHALLINFOLAYOUT = 59;

  private static final int LAYOUT_ACTIVITYSOFTWAREMENUHALLLAYOUT = 57;

  private static final int LAYOUT_ACTIVITYSOFTWAREMENURULELAYOUT = 58;

  private static final int LAYOUT_ACTIVITYUPDATEPHONELAYOUT = 60;

  private static final int LAYOUT_ACTIVITYWATTLELAYOUT = 61;

  private static final int LAYOUT_ACTIVITYWEBVIEWLAYOUT = 62;

  private static final int LAYOUT_ACTIVITYWELCOMELAYOUT = 63;

  private static final int LAYOUT_ACTIVITYWITHDRAWALRECORDS = 64;

  /**
   * Ids 65 to 67 belong to layouts named frag_ and ids 68 to 72 to layouts named layout_. They are
   * routed exactly like the activity layouts, so the mapper makes no distinction by prefix.
   */
  private static final int LAYOUT_FRAGCARLAYOUT = 65;

  private static final int LAYOUT_FRAGHOMELAYOUT = 66;

  private static final int LAYOUT_FRAGMYLAYOUT = 67;

  private static final int LAYOUT_LAYOUTHOME = 68;

  private static final int LAYOUT_LAYOUTHOMEOUTCAR = 69;

  private static final int LAYOUT_LAYOUTTAXI1 = 70;

  private static final int LAYOUT_LAYOUTTAXI2 = 71;

  /**
   * 72 is the highest id and equals the number of layouts, matching the capacity given to both
   * lookup tables. Since (72 - 1) / 50 = 1, it stays inside the second switch method.
   */
  private static final int LAYOUT_LAYOUTTITLE = 72;

  /**
   * Maps each R.layout resource id to its internal id. SparseIntArray keeps int keys without
   * boxing and returns 0 for a key it does not hold; getDataBinder reads that 0 as a layout this
   * mapper does not handle. It is sized for the 72 puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(72);

  static {
    // Runs once when the class is initialized, before any method can read the table. The switch
    // methods compare the internal ids, never the R.layout values. A layout left out of these puts
    // makes getDataBinder return null for it, even if it has a case below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_bank_layout, LAYOUT_ACTIVITYADDBANKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_line_layout, LAYOUT_ACTIVITYADDLINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_user_layout, LAYOUT_ACTIVITYADDUSERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_order_layout, LAYOUT_ACTIVITYAPPOINTMENTORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_info_layout, LAYOUT_ACTIVITYBANKINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_car, LAYOUT_ACTIVITYBINDCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancellation, LAYOUT_ACTIVITYCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_driver_layout, LAYOUT_ACTIVITYCARDRIVERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_insurance_layout, LAYOUT_ACTIVITYCARINSURANCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_transport_layout, LAYOUT_ACTIVITYCARTRANSPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_appointment_order_info_layout, LAYOUT_ACTIVITYCITYAPPOINTMENTORDERINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_order_layout, LAYOUT_ACTIVITYCITYORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_layout, LAYOUT_ACTIVITYDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw_money_layout, LAYOUT_ACTIVITYDRAWMONEYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw_money_success_layout, LAYOUT_ACTIVITYDRAWMONEYSUCCESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_bank_layout, LAYOUT_ACTIVITYDRIVERBANKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_certification_layout, LAYOUT_ACTIVITYDRIVERCERTIFICATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_head_layout, LAYOUT_ACTIVITYDRIVERHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_idcard_layout, LAYOUT_ACTIVITYDRIVERIDCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_licence_layout, LAYOUT_ACTIVITYDRIVERLICENCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_register_layout, LAYOUT_ACTIVITYDRIVERREGISTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driving_license_layout, LAYOUT_ACTIVITYDRIVINGLICENSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_info_layout, LAYOUT_ACTIVITYHISTORYINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_order_layout, LAYOUT_ACTIVITYHISTORYORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_layout, LAYOUT_ACTIVITYHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intercity_completed_layout, LAYOUT_ACTIVITYINTERCITYCOMPLETEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intercity_navi_layout, LAYOUT_ACTIVITYINTERCITYNAVILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intercity_order_layout, LAYOUT_ACTIVITYINTERCITYORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_line_manager_layout, LAYOUT_ACTIVITYLINEMANAGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_listen_order_setting_layout, LAYOUT_ACTIVITYLISTENORDERSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_layout, LAYOUT_ACTIVITYLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_bank_layout, LAYOUT_ACTIVITYMYBANKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_car_layout, LAYOUT_ACTIVITYMYCARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order_layout, LAYOUT_ACTIVITYMYORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_navi_layout, LAYOUT_ACTIVITYNAVILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_info_layout, LAYOUT_ACTIVITYORDERINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reconciliation_day_layout, LAYOUT_ACTIVITYRECONCILIATIONDAYLAYOUT);
    // The resource name is spelled detalis. The tag literal in internalGetViewDataBinding0 and the
    // key in InnerLayoutIdLookup use the same spelling, and all three must stay identical.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reconciliation_detalis_layout, LAYOUT_ACTIVITYRECONCILIATIONDETALISLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reconciliation_layout, LAYOUT_ACTIVITYRECONCILIATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_audit_layout, LAYOUT_ACTIVITYREGISTERAUDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_driver_document, LAYOUT_ACTIVITYREGISTERDRIVERDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_home_layout, LAYOUT_ACTIVITYREGISTERHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_info_layout, LAYOUT_ACTIVITYREGISTERINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safety_face_layout, LAYOUT_ACTIVITYSAFETYFACELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_on_board, LAYOUT_ACTIVITYSCANONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_car_layout, LAYOUT_ACTIVITYSELECTCARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_code, LAYOUT_ACTIVITYSENDCODE);
    // The resource name has a double underscore. The tag literal in internalGetViewDataBinding1
    // and the key in InnerLayoutIdLookup repeat it exactly; if any of the three spellings differs,
    // the tag check throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_grade__layout, LAYOUT_ACTIVITYSERVICEGRADELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_layout, LAYOUT_ACTIVITYSETTINGLAYOUT);
    // The put order from here matches the id order: sign_one 53, sign_status 54, sign_two 55, then
    // signing 56.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_one, LAYOUT_ACTIVITYSIGNONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_status, LAYOUT_ACTIVITYSIGNSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_two, LAYOUT_ACTIVITYSIGNTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signing_layout, LAYOUT_ACTIVITYSIGNINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_softwaremenu_hall_layout, LAYOUT_ACTIVITYSOFTWAREMENUHALLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_softwaremenu_rule_layout, LAYOUT_ACTIVITYSOFTWAREMENURULELAYOUT);
    // softwaremenuhall_info is put after hall and rule, matching its id 59 coming after 57 and 58.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_softwaremenuhall_info_layout, LAYOUT_ACTIVITYSOFTWAREMENUHALLINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_phone_layout, LAYOUT_ACTIVITYUPDATEPHONELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wattle_layout, LAYOUT_ACTIVITYWATTLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview_layout, LAYOUT_ACTIVITYWEBVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome_layout, LAYOUT_ACTIVITYWELCOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_records, LAYOUT_ACTIVITYWITHDRAWALRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_car_layout, LAYOUT_FRAGCARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home_layout, LAYOUT_FRAGHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_my_layout, LAYOUT_FRAGMYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home, LAYOUT_LAYOUTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_out_car, LAYOUT_LAYOUTHOMEOUTCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_taxi1, LAYOUT_LAYOUTTAXI1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_taxi2, LAYOUT_LAYOUTTAXI2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case requires the view tag to equal one
   * exact string of the form layout/<name>_0, and otherwise throws IllegalArgumentException naming
   * the layout and the received tag. The literal is on the left of equals, so a tag of any type is
   * compared without a cast, and a tag that is not a String simply fails the check.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch is on the dense internal id from INTERNAL_LAYOUT_ID_LOOKUP, never on the resource
    // id, so its case labels are this class's own constants.
    switch(internalId) {
      // Example: a view inflated from activity_about with tag layout/activity_about_0 arrives with
      // internalId 1 and gets a new ActivityAboutBindingImpl. The same view with any other tag
      // throws here instead of returning null.
      case  LAYOUT_ACTIVITYABOUT: {
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // The message concatenates the received tag, so it shows the string form of the value that
        // failed the check. The tag cannot be null here, because getDataBinder rejects a null tag
        // earlier.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDBANKLAYOUT: {
        if ("layout/activity_add_bank_layout_0".equals(tag)) {
          return new ActivityAddBankLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_bank_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDLINELAYOUT: {
        if ("layout/activity_add_line_layout_0".equals(tag)) {
          return new ActivityAddLineLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_line_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDUSERLAYOUT: {
        if ("layout/activity_add_user_layout_0".equals(tag)) {
          return new ActivityAddUserLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_user_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPOINTMENTORDERLAYOUT: {
        if ("layout/activity_appointment_order_layout_0".equals(tag)) {
          return new ActivityAppointmentOrderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appointment_order_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKINFOLAYOUT: {
        if ("layout/activity_bank_info_layout_0".equals(tag)) {
          return new ActivityBankInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDCAR: {
        if ("layout/activity_bind_car_0".equals(tag)) {
          return new ActivityBindCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELLATION: {
        if ("layout/activity_cancellation_0".equals(tag)) {
          return new ActivityCancellationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancellation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDRIVERLAYOUT: {
        if ("layout/activity_car_driver_layout_0".equals(tag)) {
          return new ActivityCarDriverLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_driver_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARINSURANCELAYOUT: {
        if ("layout/activity_car_insurance_layout_0".equals(tag)) {
          return new ActivityCarInsuranceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_insurance_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARTRANSPORTLAYOUT: {
        if ("layout/activity_car_transport_layout_0".equals(tag)) {
          return new ActivityCarTransportLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_transport_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCITYAPPOINTMENTORDERINFOLAYOUT: {
        if ("layout/activity_city_appointment_order_info_layout_0".equals(tag)) {
          return new ActivityCityAppointmentOrderInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_city_appointment_order_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCITYORDERLAYOUT: {
        if ("layout/activity_city_order_layout_0".equals(tag)) {
          return new ActivityCityOrderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_city_order_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACT: {
        if ("layout/activity_contact_0".equals(tag)) {
          return new ActivityContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILLAYOUT: {
        if ("layout/activity_detail_layout_0".equals(tag)) {
          return new ActivityDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRAWMONEYLAYOUT: {
        if ("layout/activity_draw_money_layout_0".equals(tag)) {
          return new ActivityDrawMoneyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_draw_money_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRAWMONEYSUCCESSLAYOUT: {
        if ("layout/activity_draw_money_success_layout_0".equals(tag)) {
          return new ActivityDrawMoneySuccessLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_draw_money_success_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERBANKLAYOUT: {
        if ("layout/activity_driver_bank_layout_0".equals(tag)) {
          return new ActivityDriverBankLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_bank_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERCERTIFICATIONLAYOUT: {
        if ("layout/activity_driver_certification_layout_0".equals(tag)) {
          return new ActivityDriverCertificationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_certification_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERHEADLAYOUT: {
        if ("layout/activity_driver_head_layout_0".equals(tag)) {
          return new ActivityDriverHeadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_head_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERIDCARDLAYOUT: {
        if ("layout/activity_driver_idcard_layout_0".equals(tag)) {
          return new ActivityDriverIdcardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_idcard_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERLICENCELAYOUT: {
        if ("layout/activity_driver_licence_layout_0".equals(tag)) {
          return new ActivityDriverLicenceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_licence_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERREGISTERLAYOUT: {
        if ("layout/activity_driver_register_layout_0".equals(tag)) {
          return new ActivityDriverRegisterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_register_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVINGLICENSELAYOUT: {
        if ("layout/activity_driving_license_layout_0".equals(tag)) {
          return new ActivityDrivingLicenseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driving_license_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORYINFOLAYOUT: {
        if ("layout/activity_history_info_layout_0".equals(tag)) {
          return new ActivityHistoryInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORYORDERLAYOUT: {
        if ("layout/activity_history_order_layout_0".equals(tag)) {
          return new ActivityHistoryOrderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_order_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMELAYOUT: {
        if ("layout/activity_home_layout_0".equals(tag)) {
          return new ActivityHomeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERCITYCOMPLETEDLAYOUT: {
        if ("layout/activity_intercity_completed_layout_0".equals(tag)) {
          return new ActivityIntercityCompletedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intercity_completed_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERCITYNAVILAYOUT: {
        if ("layout/activity_intercity_navi_layout_0".equals(tag)) {
          return new ActivityIntercityNaviLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intercity_navi_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERCITYORDERLAYOUT: {
        if ("layout/activity_intercity_order_layout_0".equals(tag)) {
          return new ActivityIntercityOrderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intercity_order_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLINEMANAGERLAYOUT: {
        if ("layout/activity_line_manager_layout_0".equals(tag)) {
          return new ActivityLineManagerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_line_manager_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLISTENORDERSETTINGLAYOUT: {
        if ("layout/activity_listen_order_setting_layout_0".equals(tag)) {
          return new ActivityListenOrderSettingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_listen_order_setting_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINLAYOUT: {
        if ("layout/activity_login_layout_0".equals(tag)) {
          return new ActivityLoginLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYBANKLAYOUT: {
        if ("layout/activity_my_bank_layout_0".equals(tag)) {
          return new ActivityMyBankLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_bank_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCARLAYOUT: {
        if ("layout/activity_my_car_layout_0".equals(tag)) {
          return new ActivityMyCarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_car_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYORDERLAYOUT: {
        if ("layout/activity_my_order_layout_0".equals(tag)) {
          return new ActivityMyOrderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNAVILAYOUT: {
        if ("layout/activity_navi_layout_0".equals(tag)) {
          return new ActivityNaviLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_navi_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERINFOLAYOUT: {
        if ("layout/activity_order_info_layout_0".equals(tag)) {
          return new ActivityOrderInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECONCILIATIONDAYLAYOUT: {
        if ("layout/activity_reconciliation_day_layout_0".equals(tag)) {
          return new ActivityReconciliationDayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reconciliation_day_layout is invalid. Received: " + tag);
      }
      // The spelling detalis in the tag literal must match the resource name and the
      // InnerLayoutIdLookup key character for character.
      case  LAYOUT_ACTIVITYRECONCILIATIONDETALISLAYOUT: {
        if ("layout/activity_reconciliation_detalis_layout_0".equals(tag)) {
          return new ActivityReconciliationDetalisLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reconciliation_detalis_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECONCILIATIONLAYOUT: {
        if ("layout/activity_reconciliation_layout_0".equals(tag)) {
          return new ActivityReconciliationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reconciliation_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERAUDITLAYOUT: {
        if ("layout/activity_register_audit_layout_0".equals(tag)) {
          return new ActivityRegisterAuditLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_audit_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERDRIVERDOCUMENT: {
        if ("layout/activity_register_driver_document_0".equals(tag)) {
          return new ActivityRegisterDriverDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_driver_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERHOMELAYOUT: {
        if ("layout/activity_register_home_layout_0".equals(tag)) {
          return new ActivityRegisterHomeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_home_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERINFOLAYOUT: {
        if ("layout/activity_register_info_layout_0".equals(tag)) {
          return new ActivityRegisterInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAFETYFACELAYOUT: {
        if ("layout/activity_safety_face_layout_0".equals(tag)) {
          return new ActivitySafetyFaceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_safety_face_layout is invalid. Received: " + tag);
      }
      // activity_scan and activity_scan_on_board have separate ids (47 and 48), and equals matches
      // whole strings only. One tag being a prefix of the other therefore causes no mix-up.
      case  LAYOUT_ACTIVITYSCAN: {
        if ("layout/activity_scan_0".equals(tag)) {
          return new ActivityScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANONBOARD: {
        if ("layout/activity_scan_on_board_0".equals(tag)) {
          return new ActivityScanOnBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_on_board is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCARLAYOUT: {
        if ("layout/activity_select_car_layout_0".equals(tag)) {
          return new ActivitySelectCarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_car_layout is invalid. Received: " + tag);
      }
      // Last case of this method: 50 is the top of the range for which (internalId - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYSENDCODE: {
        if ("layout/activity_send_code_0".equals(tag)) {
          return new ActivitySendCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_code is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this switch. getDataBinder passes only ids 1 to
    // 50 here, and each of them has a case, so on that path every call either returns a binding or
    // throws.
    return null;
  }

  /**
   * Same pattern as internalGetViewDataBinding0, for internal ids 51 to 72, the ids for which (id
   * - 1) / 50 equals 1. Any further id up to 100 would also be dispatched to this method.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // The tag literal keeps the double underscore of activity_service_grade__layout. A tag
      // without it fails the equals check and throws.
      case  LAYOUT_ACTIVITYSERVICEGRADELAYOUT: {
        if ("layout/activity_service_grade__layout_0".equals(tag)) {
          return new ActivityServiceGradeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_grade__layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGLAYOUT: {
        if ("layout/activity_setting_layout_0".equals(tag)) {
          return new ActivitySettingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_layout is invalid. Received: " + tag);
      }
      // From here the cases run in numeric order 53, 54 and 55, then 56 for signing, following the
      // constant values rather than their declaration order. The order of cases does not change
      // which one matches.
      case  LAYOUT_ACTIVITYSIGNONE: {
        if ("layout/activity_sign_one_0".equals(tag)) {
          return new ActivitySignOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNSTATUS: {
        if ("layout/activity_sign_status_0".equals(tag)) {
          return new ActivitySignStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNTWO: {
        if ("layout/activity_sign_two_0".equals(tag)) {
          return new ActivitySignTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNINGLAYOUT: {
        if ("layout/activity_signing_layout_0".equals(tag)) {
          return new ActivitySigningLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signing_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOFTWAREMENUHALLLAYOUT: {
        if ("layout/activity_softwaremenu_hall_layout_0".equals(tag)) {
          return new ActivitySoftwaremenuHallLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_softwaremenu_hall_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOFTWAREMENURULELAYOUT: {
        if ("layout/activity_softwaremenu_rule_layout_0".equals(tag)) {
          return new ActivitySoftwaremenuRuleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_softwaremenu_rule_layout is invalid. Received: " + tag);
      }
      // Id 59 case, placed after the hall (57) and rule (58) cases so the switch stays in numeric
      // order.
      case  LAYOUT_ACTIVITYSOFTWAREMENUHALLINFOLAYOUT: {
        if ("layout/activity_softwaremenuhall_info_layout_0".equals(tag)) {
          return new ActivitySoftwaremenuhallInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_softwaremenuhall_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPHONELAYOUT: {
        if ("layout/activity_update_phone_layout_0".equals(tag)) {
          return new ActivityUpdatePhoneLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_phone_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATTLELAYOUT: {
        if ("layout/activity_wattle_layout_0".equals(tag)) {
          return new ActivityWattleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wattle_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEWLAYOUT: {
        if ("layout/activity_webview_layout_0".equals(tag)) {
          return new ActivityWebviewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOMELAYOUT: {
        if ("layout/activity_welcome_layout_0".equals(tag)) {
          return new ActivityWelcomeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWALRECORDS: {
        if ("layout/activity_withdrawal_records_0".equals(tag)) {
          return new ActivityWithdrawalRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawal_records is invalid. Received: " + tag);
      }
      // Layouts prefixed frag_ are bound the same way as activity layouts; this mapper needs only
      // the root view and its tag.
      case  LAYOUT_FRAGCARLAYOUT: {
        if ("layout/frag_car_layout_0".equals(tag)) {
          return new FragCarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_car_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGHOMELAYOUT: {
        if ("layout/frag_home_layout_0".equals(tag)) {
          return new FragHomeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_home_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMYLAYOUT: {
        if ("layout/frag_my_layout_0".equals(tag)) {
          return new FragMyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_my_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOME: {
        // Only the exact tag layout/layout_home_0 is accepted here. The tags of
        // activity_home_layout and frag_home_layout have their own cases.
        if ("layout/layout_home_0".equals(tag)) {
          return new LayoutHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEOUTCAR: {
        if ("layout/layout_home_out_car_0".equals(tag)) {
          return new LayoutHomeOutCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_out_car is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTAXI1: {
        if ("layout/layout_taxi1_0".equals(tag)) {
          return new LayoutTaxi1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_taxi1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTAXI2: {
        if ("layout/layout_taxi2_0".equals(tag)) {
          return new LayoutTaxi2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_taxi2 is invalid. Received: " + tag);
      }
      // Highest id, 72. It sits in this method because (72 - 1) / 50 = 1.
      case  LAYOUT_LAYOUTTITLE: {
        if ("layout/layout_title_0".equals(tag)) {
          return new LayoutTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
      }
    }
    // Not reached through getDataBinder, which sends only ids 51 to 72 here, and each of them has
    // a case.
    return null;
  }

  /**
   * Single-root lookup. Worked example: R.layout.activity_sign_two gives 55 from the table and the
   * tag is checked for null. Then (55 - 1) / 50 = 1 selects internalGetViewDataBinding1, and with
   * tag layout/activity_sign_two_0 the result is a new ActivitySignTwoBindingImpl. Every
   * successful call constructs a fresh binding object; nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields 0 from SparseIntArray.get. That fails the check below and
    // leads to a null result rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the chosen switch method compares exactly this
      // value. For any known layout id, view must be non-null, or getTag throws
      // NullPointerException.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is a hard failure with RuntimeException, unlike an
      // unknown layout id, which returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the 1-based ids into blocks of 50: ids 1 to 50 give 0 and 51 to
      // 100 give 1. Subtracting 1 first keeps 50 in the first block, since 50 / 50 alone would
      // give 1. An id of 101 or more would give 2, which has no case, and the method would fall
      // through to return null.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids, and for any internal id whose block number has no case
    // above.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array returns null before any lookup. For a known layout,
   * it reads only the first view's tag and throws RuntimeException if that tag is null. When the
   * tag is present, or the layout is unknown, it returns null, so no binding is constructed from a
   * view array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null test comes first, so views.length is never read on a null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view method; 0 again means the layout is not one of the 72
    // held here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other roots are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse direction of the binding lookup: turns a tag string such as layout/activity_about_0
   * into R.layout.activity_about. A null tag and an unknown tag both return 0, so callers cannot
   * tell the two cases apart from the result.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null skips the map lookup. The result would be 0 either way, since every
    // key put into InnerLayoutIdLookup is a non-null literal.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the 72-entry map is
    // built when a tag is first looked up. Later calls only read it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test. Returning a missing entry directly as int
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR field id to its name through InnerBrLookup. Id 0 gives _all and id 1 gives bean. Any
   * other id returns null, as SparseArray.get does for a missing key, and that null goes straight
   * back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on: one new instance of the library's base adapters
   * DataBinderMapperImpl, in a list sized for exactly that one entry. A fresh list and a fresh
   * mapper are created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the BR name table. As a static nested class it is initialized only on first
   * access, which here happens through convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Keys 0 and 1 are the only BR ids this mapper knows; convertBrIdToString returns exactly
      // these strings for them.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
    }
  }

  /**
   * Holder for the tag-to-resource-id table read by getLayoutId, initialized on first access like
   * InnerBrLookup. Its keys must match the tag literals in the two switch methods character for
   * character, and its values must be the resource ids put into INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 72 up to 128 buckets, with a resize threshold of 96
     * at the default load factor of 0.75. The 72 puts below therefore never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(72);

    static {
      // Each key ends in _0 like the tag literals above, and each value is the fully qualified
      // R.layout id of the same name. A key present here but missing from the switch methods would
      // let getLayoutId return an id for which getDataBinder builds no binding.
      sKeys.put("layout/activity_about_0", com.dallero.netcar.driver.R.layout.activity_about);
      sKeys.put("layout/activity_add_bank_layout_0", com.dallero.netcar.driver.R.layout.activity_add_bank_layout);
      sKeys.put("layout/activity_add_line_layout_0", com.dallero.netcar.driver.R.layout.activity_add_line_layout);
      sKeys.put("layout/activity_add_user_layout_0", com.dallero.netcar.driver.R.layout.activity_add_user_layout);
      sKeys.put("layout/activity_appointment_order_layout_0", com.dallero.netcar.driver.R.layout.activity_appointment_order_layout);
      sKeys.put("layout/activity_bank_info_layout_0", com.dallero.netcar.driver.R.layout.activity_bank_info_layout);
      sKeys.put("layout/activity_bind_car_0", com.dallero.netcar.driver.R.layout.activity_bind_car);
      sKeys.put("layout/activity_cancellation_0", com.dallero.netcar.driver.R.layout.activity_cancellation);
      sKeys.put("layout/activity_car_driver_layout_0", com.dallero.netcar.driver.R.layout.activity_car_driver_layout);
      sKeys.put("layout/activity_car_insurance_layout_0", com.dallero.netcar.driver.R.layout.activity_car_insurance_layout);
      sKeys.put("layout/activity_car_transport_layout_0", com.dallero.netcar.driver.R.layout.activity_car_transport_layout);
      sKeys.put("layout/activity_city_appointment_order_info_layout_0", com.dallero.netcar.driver.R.layout.activity_city_appointment_order_info_layout);
      sKeys.put("layout/activity_city_order_layout_0", com.dallero.netcar.driver.R.layout.activity_city_order_layout);
      sKeys.put("layout/activity_contact_0", com.dallero.netcar.driver.R.layout.activity_contact);
      sKeys.put("layout/activity_detail_layout_0", com.dallero.netcar.driver.R.layout.activity_detail_layout);
      sKeys.put("layout/activity_draw_money_layout_0", com.dallero.netcar.driver.R.layout.activity_draw_money_layout);
      sKeys.put("layout/activity_draw_money_success_layout_0", com.dallero.netcar.driver.R.layout.activity_draw_money_success_layout);
      sKeys.put("layout/activity_driver_bank_layout_0", com.dallero.netcar.driver.R.layout.activity_driver_bank_layout);
      sKeys.put("layout/activity_driver_certification_layout_0", com.dallero.netcar.driver.R.layout.activity_driver_certification_layout);
      sKeys.put("layout/activity_driver_head_layout_0", com.dallero.netcar.driver.R.layout.activity_driver_head_layout);
      sKeys.put("layout/activity_driver_idcard_layout_0", com.dallero.netcar.driver.R.layout.activity_driver_idcard_layout);
      sKeys.put("layout/activity_driver_licence_layout_0", com.dallero.netcar.driver.R.layout.activity_driver_licence_layout);
      sKeys.put("layout/activity_driver_register_layout_0", com.dallero.netcar.driver.R.layout.activity_driver_register_layout);
      sKeys.put("layout/activity_driving_license_layout_0", com.dallero.netcar.driver.R.layout.activity_driving_license_layout);
      sKeys.put("layout/activity_history_info_layout_0", com.dallero.netcar.driver.R.layout.activity_history_info_layout);
      sKeys.put("layout/activity_history_order_layout_0", com.dallero.netcar.driver.R.layout.activity_history_order_layout);
      sKeys.put("layout/activity_home_layout_0", com.dallero.netcar.driver.R.layout.activity_home_layout);
      sKeys.put("layout/activity_intercity_completed_layout_0", com.dallero.netcar.driver.R.layout.activity_intercity_completed_layout);
      sKeys.put("layout/activity_intercity_navi_layout_0", com.dallero.netcar.driver.R.layout.activity_intercity_navi_layout);
      sKeys.put("layout/activity_intercity_order_layout_0", com.dallero.netcar.driver.R.layout.activity_intercity_order_layout);
      sKeys.put("layout/activity_line_manager_layout_0", com.dallero.netcar.driver.R.layout.activity_line_manager_layout);
      sKeys.put("layout/activity_listen_order_setting_layout_0", com.dallero.netcar.driver.R.layout.activity_listen_order_setting_layout);
      sKeys.put("layout/activity_login_layout_0", com.dallero.netcar.driver.R.layout.activity_login_layout);
      sKeys.put("layout/activity_my_bank_layout_0", com.dallero.netcar.driver.R.layout.activity_my_bank_layout);
      sKeys.put("layout/activity_my_car_layout_0", com.dallero.netcar.driver.R.layout.activity_my_car_layout);
      sKeys.put("layout/activity_my_order_layout_0", com.dallero.netcar.driver.R.layout.activity_my_order_layout);
      sKeys.put("layout/activity_navi_layout_0", com.dallero.netcar.driver.R.layout.activity_navi_layout);
      sKeys.put("layout/activity_order_info_layout_0", com.dallero.netcar.driver.R.layout.activity_order_info_layout);
      sKeys.put("layout/activity_reconciliation_day_layout_0", com.dallero.netcar.driver.R.layout.activity_reconciliation_day_layout);
      sKeys.put("layout/activity_reconciliation_detalis_layout_0", com.dallero.netcar.driver.R.layout.activity_reconciliation_detalis_layout);
      sKeys.put("layout/activity_reconciliation_layout_0", com.dallero.netcar.driver.R.layout.activity_reconciliation_layout);
      sKeys.put("layout/activity_register_audit_layout_0", com.dallero.netcar.driver.R.layout.activity_register_audit_layout);
      sKeys.put("layout/activity_register_driver_document_0", com.dallero.netcar.driver.R.layout.activity_register_driver_document);
      sKeys.put("layout/activity_register_home_layout_0", com.dallero.netcar.driver.R.layout.activity_register_home_layout);
      sKeys.put("layout/activity_register_info_layout_0", com.dallero.netcar.driver.R.layout.activity_register_info_layout);
      sKeys.put("layout/activity_safety_face_layout_0", com.dallero.netcar.driver.R.layout.activity_safety_face_layout);
      sKeys.put("layout/activity_scan_0", com.dallero.netcar.driver.R.layout.activity_scan);
      sKeys.put("layout/activity_scan_on_board_0", com.dallero.netcar.driver.R.layout.activity_scan_on_board);
      sKeys.put("layout/activity_select_car_layout_0", com.dallero.netcar.driver.R.layout.activity_select_car_layout);
      sKeys.put("layout/activity_send_code_0", com.dallero.netcar.driver.R.layout.activity_send_code);
      // The key keeps the double underscore, so it equals the tag checked in
      // internalGetViewDataBinding1.
      sKeys.put("layout/activity_service_grade__layout_0", com.dallero.netcar.driver.R.layout.activity_service_grade__layout);
      sKeys.put("layout/activity_setting_layout_0", com.dallero.netcar.driver.R.layout.activity_setting_layout);
      sKeys.put("layout/activity_sign_one_0", com.dallero.netcar.driver.R.layout.activity_sign_one);
      sKeys.put("layout/activity_sign_status_0", com.dallero.netcar.driver.R.layout.activity_sign_status);
      sKeys.put("layout/activity_sign_two_0", com.dallero.netcar.driver.R.layout.activity_sign_two);
      sKeys.put("layout/activity_signing_layout_0", com.dallero.netcar.driver.R.layout.activity_signing_layout);
      sKeys.put("layout/activity_softwaremenu_hall_layout_0", com.dallero.netcar.driver.R.layout.activity_softwaremenu_hall_layout);
      sKeys.put("layout/activity_softwaremenu_rule_layout_0", com.dallero.netcar.driver.R.layout.activity_softwaremenu_rule_layout);
      sKeys.put("layout/activity_softwaremenuhall_info_layout_0", com.dallero.netcar.driver.R.layout.activity_softwaremenuhall_info_layout);
      sKeys.put("layout/activity_update_phone_layout_0", com.dallero.netcar.driver.R.layout.activity_update_phone_layout);
      sKeys.put("layout/activity_wattle_layout_0", com.dallero.netcar.driver.R.layout.activity_wattle_layout);
      sKeys.put("layout/activity_webview_layout_0", com.dallero.netcar.driver.R.layout.activity_webview_layout);
      sKeys.put("layout/activity_welcome_layout_0", com.dallero.netcar.driver.R.layout.activity_welcome_layout);
      sKeys.put("layout/activity_withdrawal_records_0", com.dallero.netcar.driver.R.layout.activity_withdrawal_records);
      sKeys.put("layout/frag_car_layout_0", com.dallero.netcar.driver.R.layout.frag_car_layout);
      sKeys.put("layout/frag_home_layout_0", com.dallero.netcar.driver.R.layout.frag_home_layout);
      sKeys.put("layout/frag_my_layout_0", com.dallero.netcar.driver.R.layout.frag_my_layout);
      sKeys.put("layout/layout_home_0", com.dallero.netcar.driver.R.layout.layout_home);
      sKeys.put("layout/layout_home_out_car_0", com.dallero.netcar.driver.R.layout.layout_home_out_car);
      sKeys.put("layout/layout_taxi1_0", com.dallero.netcar.driver.R.layout.layout_taxi1);
      sKeys.put("layout/layout_taxi2_0", com.dallero.netcar.driver.R.layout.layout_taxi2);
      // The 72nd and last entry: one per internal id, matching the 72 layouts in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/layout_title_0", com.dallero.netcar.driver.R.layout.layout_title);
    }
  }
}

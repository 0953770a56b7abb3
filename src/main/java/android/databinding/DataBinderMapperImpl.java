/*
 * Translates between layout resource ids, the tag strings that data binding layouts carry on their
 * root views, and the binding classes built for them, and also turns binding-variable ids into
 * names. getDataBinder takes a layout id and an inflated root view, checks that the view's tag
 * reads exactly "layout/<layout name>_0", and only then constructs the matching binding around
 * that view with the given component. getLayoutId runs the same pairing backwards, from tag text
 * to layout id, and convertBrIdToString reads a name by position from a fixed array in a nested
 * holder class. No instance state is kept, so the methods can be called in any order. The tag
 * strings in the two switches must stay identical for a layout to be found both ways.
 */
package android.databinding;

import android.view.View;

import com.galnero.lww.R;

import unnamed.ActivityAddressSelectBinding;
import unnamed.ActivityMainBinding;
import unnamed.ActivityMapBinding;
import unnamed.MapStationBinding;
import unnamed.NaviViewBinding;
import unnamed.WebViewBinding;
import unnamed.WelcomeBinding;
import unnamed.FragmentAddCarBinding;
import unnamed.FragmentAddPathBinding;
import unnamed.FragmentAuthenticationBinding;
import unnamed.FragmentBillDetailViewBinding;
import unnamed.FragmentBillViewBinding;
import unnamed.ChangePwdBinding;
import unnamed.CouponBinding;
import unnamed.ElectronicBillingBinding;
import unnamed.FeedbackBinding;
import unnamed.FragmentGoodDetailViewBinding;
import unnamed.FragmentInputOilMoneyBinding;
import unnamed.FragmentInvoiceCompanyViewBinding;
import unnamed.AddInvoiceCompanyBinding;
import unnamed.FragmentJoinOilStationViewBinding;
import unnamed.FragmentLoginBinding;
import unnamed.FragmentMainAddBinding;
import unnamed.FragmentMainHomeBinding;
import unnamed.FragmentMainMallBinding;
import unnamed.FragmentMainOilBinding;
import unnamed.FragmentMainProfileBinding;
import unnamed.MessageViewBinding;
import unnamed.MoneyPacketBinding;
import unnamed.MyCarBinding;
import unnamed.MyGoodsBinding;
import unnamed.FragmentMyPathBinding;
import unnamed.FragmentMyRewardBinding;
import unnamed.FragmentOilDetailBinding;
import unnamed.FragmentPayRechargeViewBinding;
import unnamed.FragmentPayViewBinding;
import unnamed.FragmentPhoneBindViewBinding;
import unnamed.FragmentProfileInfoBinding;
import unnamed.FragmentQrcodeBinding;
import unnamed.FragmentRechargeViewBinding;
import unnamed.FindGoodsBinding;
import unnamed.FindPathBinding;
import unnamed.FragmentRefereeViewBinding;
import unnamed.RegisterFragmentBinding;
import unnamed.SearchAddressFragmentBinding;
import unnamed.StationApplicationFragmentBinding;
import unnamed.PopBrandSelectViewBinding;
import unnamed.PopFilterViewBinding;
import unnamed.PopOilTypeSelectViewBinding;
import unnamed.PathFilterViewBinding;
import unnamed.PopSelectorViewBinding;
import unnamed.AddTextItemBinding;
import unnamed.AddressSearchItemBinding;
import unnamed.BrandSelectItemBinding;
import unnamed.MultiImageItemBinding;
import unnamed.MultiTextItemBinding;
import unnamed.OilTypeSelectItemBinding;
import unnamed.PathTextItemBinding;
import unnamed.RecycleItemPersonServiceBinding;
import unnamed.RecycleItemPersonSettingBinding;
import unnamed.RecycleItemTextBinding;

/**
 * Mapper for this app's layouts under the library's DataBinderMapper contract. Both layout lookups
 * are plain switches over constants, so adding a layout means adding a case to getDataBinder, a
 * case to getLayoutId and an import for its binding class. Leaving out either case makes that
 * layout unreachable from that direction.
 */
class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Nothing to initialise: all lookup data lives in switch labels and in the static array of
   * InnerBrLookup, so every instance answers every call the same way.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Builds the binding for a single root view. layoutId picks the case, and the view's tag must
   * then equal that layout's "layout/<name>_0" string before the binding is constructed from the
   * given component and view. A null tag throws RuntimeException, any other tag throws
   * IllegalArgumentException naming the value received, and an id with no case falls out of the
   * switch and returns null. Example: R.layout.fragment_login with tag "layout/fragment_login_0"
   * yields a FragmentLoginBinding, but the same id with tag "layout/fragment_login_1" throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The case labels are R.layout fields, which Java accepts only because they are compile-time
    // int constants. Each case body has its own braces, so every case can declare a local named
    // tag without a clash.
    switch(layoutId) {
      case R.layout.activity_address_select: {
        // The tag is read as a plain Object from the view, which is why the null check and the
        // equals comparison below are both needed.
        final Object tag = view.getTag();
        // Null is tested first so that the equals call cannot throw a NullPointerException, and so
        // that a missing tag gives a different error from a wrong one.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // equals is called on the tag object against a String, so only a String tag with exactly
        // these characters matches; a tag of any other type falls through to the
        // IllegalArgumentException.
        if(tag.equals("layout/activity_address_select_0")) {
          return new ActivityAddressSelectBinding(component, view);
        }
        // Reached when the view carries some other tag, for example "layout/activity_main_0"
        // passed in with activity_address_select's id; the received tag is appended to the message
        // to show what was found.
        throw new IllegalArgumentException("The tag for activity_address_select is invalid. Received: " + tag);
      }
      // Same three-step pattern as every case: read the tag, reject null, then accept only the one
      // exact string.
      case R.layout.activity_main: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_main_0")) {
          return new ActivityMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case R.layout.activity_map: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_map_0")) {
          return new ActivityMapBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
      }
      // The binding class here does not repeat the layout name: activity_map_station is paired
      // with MapStationBinding, so when editing a pair, find it by the layout constant and tag
      // string, not by the class name.
      case R.layout.activity_map_station: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_map_station_0")) {
          return new MapStationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_station is invalid. Received: " + tag);
      }
      case R.layout.activity_navi_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_navi_view_0")) {
          return new NaviViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_navi_view is invalid. Received: " + tag);
      }
      // activity_web_view is paired with WebViewBinding, and activity_welcome below is paired with
      // WelcomeBinding; both drop the Activity prefix that the activity_main and activity_map
      // bindings keep.
      case R.layout.activity_web_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_web_view_0")) {
          return new WebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case R.layout.activity_welcome: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_welcome_0")) {
          return new WelcomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case R.layout.fragment_add_car: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_add_car_0")) {
          return new FragmentAddCarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_car is invalid. Received: " + tag);
      }
      case R.layout.fragment_add_path: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_add_path_0")) {
          return new FragmentAddPathBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_path is invalid. Received: " + tag);
      }
      case R.layout.fragment_authentication: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_authentication_0")) {
          return new FragmentAuthenticationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_authentication is invalid. Received: " + tag);
      }
      case R.layout.fragment_bill_detail_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_bill_detail_view_0")) {
          return new FragmentBillDetailViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_detail_view is invalid. Received: " + tag);
      }
      case R.layout.fragment_bill_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_bill_view_0")) {
          return new FragmentBillViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_view is invalid. Received: " + tag);
      }
      // fragment_change_pwd constructs ChangePwdBinding, and several later fragment layouts
      // likewise use binding names without the Fragment prefix.
      case R.layout.fragment_change_pwd: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_change_pwd_0")) {
          return new ChangePwdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_pwd is invalid. Received: " + tag);
      }
      case R.layout.fragment_coupon: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_coupon_0")) {
          return new CouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
      }
      case R.layout.fragment_electronic_billing: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_electronic_billing_0")) {
          return new ElectronicBillingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_electronic_billing is invalid. Received: " + tag);
      }
      // The layout name ends in _view, but the binding class is FeedbackBinding; the tag checked
      // still uses the full layout name.
      case R.layout.fragment_feedback_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_feedback_view_0")) {
          return new FeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback_view is invalid. Received: " + tag);
      }
      case R.layout.fragment_good_detail_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_good_detail_view_0")) {
          return new FragmentGoodDetailViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_good_detail_view is invalid. Received: " + tag);
      }
      case R.layout.fragment_input_oil_money: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_input_oil_money_0")) {
          return new FragmentInputOilMoneyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_oil_money is invalid. Received: " + tag);
      }
      // fragment_invoice_company_view builds FragmentInvoiceCompanyViewBinding, while the next
      // case, fragment_invoice_view, builds AddInvoiceCompanyBinding. The similar names make these
      // two pairs easy to confuse when editing.
      case R.layout.fragment_invoice_company_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_invoice_company_view_0")) {
          return new FragmentInvoiceCompanyViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_company_view is invalid. Received: " + tag);
      }
      // fragment_invoice_view constructs AddInvoiceCompanyBinding, a different class from the one
      // above; its tag is "layout/fragment_invoice_view_0".
      case R.layout.fragment_invoice_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_invoice_view_0")) {
          return new AddInvoiceCompanyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_view is invalid. Received: " + tag);
      }
      case R.layout.fragment_join_oil_station_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_join_oil_station_view_0")) {
          return new FragmentJoinOilStationViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_join_oil_station_view is invalid. Received: " + tag);
      }
      case R.layout.fragment_login: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_login_0")) {
          return new FragmentLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case R.layout.fragment_main_add: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_main_add_0")) {
          return new FragmentMainAddBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_add is invalid. Received: " + tag);
      }
      // The four fragment_main_ layouts here (add, home, mall, oil) and fragment_main_profile
      // below each have their own tag and binding class; none of them shares a case.
      case R.layout.fragment_main_home: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_main_home_0")) {
          return new FragmentMainHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_home is invalid. Received: " + tag);
      }
      case R.layout.fragment_main_mall: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_main_mall_0")) {
          return new FragmentMainMallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_mall is invalid. Received: " + tag);
      }
      case R.layout.fragment_main_oil: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_main_oil_0")) {
          return new FragmentMainOilBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_oil is invalid. Received: " + tag);
      }
      case R.layout.fragment_main_profile: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_main_profile_0")) {
          return new FragmentMainProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_profile is invalid. Received: " + tag);
      }
      // fragment_message_view, fragment_money_packet, fragment_my_car and fragment_my_goods are
      // paired with MessageViewBinding, MoneyPacketBinding, MyCarBinding and MyGoodsBinding, again
      // without the Fragment prefix.
      case R.layout.fragment_message_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_message_view_0")) {
          return new MessageViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_view is invalid. Received: " + tag);
      }
      case R.layout.fragment_money_packet: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_money_packet_0")) {
          return new MoneyPacketBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_money_packet is invalid. Received: " + tag);
      }
      case R.layout.fragment_my_car: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_my_car_0")) {
          return new MyCarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_car is invalid. Received: " + tag);
      }
      case R.layout.fragment_my_goods: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_my_goods_0")) {
          return new MyGoodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_goods is invalid. Received: " + tag);
      }
      case R.layout.fragment_my_path: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_my_path_0")) {
          return new FragmentMyPathBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_path is invalid. Received: " + tag);
      }
      case R.layout.fragment_my_reward: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_my_reward_0")) {
          return new FragmentMyRewardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_reward is invalid. Received: " + tag);
      }
      case R.layout.fragment_oil_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_oil_detail_0")) {
          return new FragmentOilDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oil_detail is invalid. Received: " + tag);
      }
      case R.layout.fragment_pay_recharge_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_pay_recharge_view_0")) {
          return new FragmentPayRechargeViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_recharge_view is invalid. Received: " + tag);
      }
      case R.layout.fragment_pay_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_pay_view_0")) {
          return new FragmentPayViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_view is invalid. Received: " + tag);
      }
      case R.layout.fragment_phone_bind_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_phone_bind_view_0")) {
          return new FragmentPhoneBindViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_bind_view is invalid. Received: " + tag);
      }
      case R.layout.fragment_profile_info: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_profile_info_0")) {
          return new FragmentProfileInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_info is invalid. Received: " + tag);
      }
      case R.layout.fragment_qrcode: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_qrcode_0")) {
          return new FragmentQrcodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qrcode is invalid. Received: " + tag);
      }
      case R.layout.fragment_recharge_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_recharge_view_0")) {
          return new FragmentRechargeViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge_view is invalid. Received: " + tag);
      }
      // fragment_recycle_find_path builds FindPathBinding and comes before
      // fragment_recycle_find_goods, out of the alphabetical order the surrounding cases mostly
      // follow. Case order in a switch does not change which case runs.
      case R.layout.fragment_recycle_find_path: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_recycle_find_path_0")) {
          return new FindPathBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycle_find_path is invalid. Received: " + tag);
      }
      // fragment_recycle_find_goods is paired with FindGoodsBinding; the recycle part of the
      // layout name does not appear in the class name.
      case R.layout.fragment_recycle_find_goods: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_recycle_find_goods_0")) {
          return new FindGoodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycle_find_goods is invalid. Received: " + tag);
      }
      case R.layout.fragment_referee_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_referee_view_0")) {
          return new FragmentRefereeViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referee_view is invalid. Received: " + tag);
      }
      // Here the suffix moves to the end: fragment_register builds RegisterFragmentBinding, and
      // fragment_search_address below builds SearchAddressFragmentBinding.
      case R.layout.fragment_register: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_register_0")) {
          return new RegisterFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case R.layout.fragment_search_address: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_search_address_0")) {
          return new SearchAddressFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_address is invalid. Received: " + tag);
      }
      // The pop_ layouts go through the same tag check as the fragment layouts; a missing or
      // foreign tag on their root view throws in the same way.
      case R.layout.pop_brand_select_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/pop_brand_select_view_0")) {
          return new PopBrandSelectViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_brand_select_view is invalid. Received: " + tag);
      }
      case R.layout.pop_filter_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/pop_filter_view_0")) {
          return new PopFilterViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_filter_view is invalid. Received: " + tag);
      }
      case R.layout.pop_oil_type_select_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/pop_oil_type_select_view_0")) {
          return new PopOilTypeSelectViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_oil_type_select_view is invalid. Received: " + tag);
      }
      // pop_path_filter_view is paired with PathFilterViewBinding, which drops the Pop prefix that
      // the other pop_ bindings keep.
      case R.layout.pop_path_filter_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/pop_path_filter_view_0")) {
          return new PathFilterViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_path_filter_view is invalid. Received: " + tag);
      }
      case R.layout.pop_selector_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/pop_selector_view_0")) {
          return new PopSelectorViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_selector_view is invalid. Received: " + tag);
      }
      // The recycle_item_ layouts from here down mostly shorten their class names, for example
      // recycle_item_add_text becomes AddTextItemBinding, but each tag string still spells out the
      // full layout name.
      case R.layout.recycle_item_add_text: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/recycle_item_add_text_0")) {
          return new AddTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recycle_item_add_text is invalid. Received: " + tag);
      }
      case R.layout.recycle_item_address_search_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/recycle_item_address_search_view_0")) {
          return new AddressSearchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recycle_item_address_search_view is invalid. Received: " + tag);
      }
      case R.layout.recycle_item_brand_select_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/recycle_item_brand_select_view_0")) {
          return new BrandSelectItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recycle_item_brand_select_view is invalid. Received: " + tag);
      }
      case R.layout.recycle_item_multi_image: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/recycle_item_multi_image_0")) {
          return new MultiImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recycle_item_multi_image is invalid. Received: " + tag);
      }
      case R.layout.recycle_item_multi_text: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/recycle_item_multi_text_0")) {
          return new MultiTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recycle_item_multi_text is invalid. Received: " + tag);
      }
      case R.layout.recycle_item_oil_type_select_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/recycle_item_oil_type_select_view_0")) {
          return new OilTypeSelectItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recycle_item_oil_type_select_view is invalid. Received: " + tag);
      }
      case R.layout.recycle_item_path_text: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/recycle_item_path_text_0")) {
          return new PathTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recycle_item_path_text is invalid. Received: " + tag);
      }
      // Unlike the earlier items in this group, recycle_item_person_service and
      // recycle_item_person_setting keep the full layout name in their binding class names.
      case R.layout.recycle_item_person_service: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/recycle_item_person_service_0")) {
          return new RecycleItemPersonServiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recycle_item_person_service is invalid. Received: " + tag);
      }
      case R.layout.recycle_item_person_setting: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/recycle_item_person_setting_0")) {
          return new RecycleItemPersonSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recycle_item_person_setting is invalid. Received: " + tag);
      }
      case R.layout.recycle_item_text: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/recycle_item_text_0")) {
          return new RecycleItemTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recycle_item_text is invalid. Received: " + tag);
      }
      // fragment_station_application comes last, after the recycle items, and is paired with
      // StationApplicationFragmentBinding; its position has no effect on lookup.
      case R.layout.fragment_station_application: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_station_application_0")) {
          return new StationApplicationFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_station_application is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches no case, such as a layout this mapper does not handle.
    // The caller gets null rather than an exception, unlike a tag mismatch, which always throws.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag text to its layout id. Each case returns the R.layout
   * constant whose getDataBinder case accepts the same tag. A null or unlisted string gives 0,
   * which is never a valid Android resource id. Example: "layout/fragment_qrcode_0" gives
   * R.layout.fragment_qrcode, while "layout/fragment_qrcode" without the _0 suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Needed before the switch because a Java switch on a null String throws NullPointerException;
    // null is mapped to the same 0 used for unknown tags.
    if (tag == null) {
      return 0;
    }
    // A String switch matches by hashCode and then equals, so matching is exact and
    // case-sensitive. The case order here differs from getDataBinder's and has no effect, and the
    // compiler rejects duplicate labels, so each tag can map to at most one layout.
    switch(tag) {
      // Every label has the form "layout/" + layout name + "_0", the same string the corresponding
      // getDataBinder case compares against.
      case "layout/fragment_qrcode_0": {
        return R.layout.fragment_qrcode;
      }
      case "layout/fragment_invoice_company_view_0": {
        return R.layout.fragment_invoice_company_view;
      }
      case "layout/fragment_authentication_0": {
        return R.layout.fragment_authentication;
      }
      case "layout/recycle_item_multi_image_0": {
        return R.layout.recycle_item_multi_image;
      }
      // Maps to fragment_invoice_view, the layout whose binding in getDataBinder is
      // AddInvoiceCompanyBinding; its sibling fragment_invoice_company_view has a separate label
      // above.
      case "layout/fragment_invoice_view_0": {
        return R.layout.fragment_invoice_view;
      }
      case "layout/fragment_referee_view_0": {
        return R.layout.fragment_referee_view;
      }
      // activity_map and activity_map_station, further down, share a prefix but are separate
      // labels; whole-string matching keeps "layout/activity_map_0" from selecting the station
      // layout.
      case "layout/activity_map_0": {
        return R.layout.activity_map;
      }
      case "layout/fragment_message_view_0": {
        return R.layout.fragment_message_view;
      }
      case "layout/recycle_item_oil_type_select_view_0": {
        return R.layout.recycle_item_oil_type_select_view;
      }
      case "layout/fragment_money_packet_0": {
        return R.layout.fragment_money_packet;
      }
      case "layout/fragment_oil_detail_0": {
        return R.layout.fragment_oil_detail;
      }
      case "layout/fragment_add_path_0": {
        return R.layout.fragment_add_path;
      }
      case "layout/recycle_item_text_0": {
        return R.layout.recycle_item_text;
      }
      case "layout/pop_filter_view_0": {
        return R.layout.pop_filter_view;
      }
      case "layout/fragment_good_detail_view_0": {
        return R.layout.fragment_good_detail_view;
      }
      case "layout/pop_path_filter_view_0": {
        return R.layout.pop_path_filter_view;
      }
      case "layout/fragment_add_car_0": {
        return R.layout.fragment_add_car;
      }
      // If a tag string is changed here without the same change in getDataBinder, or the reverse,
      // a view could resolve to a layout id whose binding case then rejects that view's tag.
      case "layout/fragment_login_0": {
        return R.layout.fragment_login;
      }
      case "layout/pop_brand_select_view_0": {
        return R.layout.pop_brand_select_view;
      }
      case "layout/fragment_register_0": {
        return R.layout.fragment_register;
      }
      case "layout/fragment_main_home_0": {
        return R.layout.fragment_main_home;
      }
      case "layout/fragment_pay_view_0": {
        return R.layout.fragment_pay_view;
      }
      case "layout/fragment_input_oil_money_0": {
        return R.layout.fragment_input_oil_money;
      }
      case "layout/fragment_main_mall_0": {
        return R.layout.fragment_main_mall;
      }
      case "layout/recycle_item_address_search_view_0": {
        return R.layout.recycle_item_address_search_view;
      }
      case "layout/recycle_item_path_text_0": {
        return R.layout.recycle_item_path_text;
      }
      case "layout/activity_map_station_0": {
        return R.layout.activity_map_station;
      }
      case "layout/fragment_my_reward_0": {
        return R.layout.fragment_my_reward;
      }
      case "layout/fragment_my_goods_0": {
        return R.layout.fragment_my_goods;
      }
      // fragment_station_application sits mid-list here but last in getDataBinder, which shows
      // that the two switches need not match in order, only in their tag strings.
      case "layout/fragment_station_application_0": {
        return R.layout.fragment_station_application;
      }
      case "layout/activity_navi_view_0": {
        return R.layout.activity_navi_view;
      }
      case "layout/fragment_pay_recharge_view_0": {
        return R.layout.fragment_pay_recharge_view;
      }
      case "layout/fragment_change_pwd_0": {
        return R.layout.fragment_change_pwd;
      }
      case "layout/fragment_electronic_billing_0": {
        return R.layout.fragment_electronic_billing;
      }
      case "layout/recycle_item_person_service_0": {
        return R.layout.recycle_item_person_service;
      }
      case "layout/fragment_phone_bind_view_0": {
        return R.layout.fragment_phone_bind_view;
      }
      case "layout/fragment_recharge_view_0": {
        return R.layout.fragment_recharge_view;
      }
      // fragment_recycle_find_path and fragment_recycle_find_goods, at the end of the list, are
      // separate layouts; each tag includes its own find_path or find_goods part.
      case "layout/fragment_recycle_find_path_0": {
        return R.layout.fragment_recycle_find_path;
      }
      case "layout/fragment_feedback_view_0": {
        return R.layout.fragment_feedback_view;
      }
      case "layout/activity_main_0": {
        return R.layout.activity_main;
      }
      case "layout/fragment_bill_view_0": {
        return R.layout.fragment_bill_view;
      }
      case "layout/fragment_search_address_0": {
        return R.layout.fragment_search_address;
      }
      case "layout/activity_address_select_0": {
        return R.layout.activity_address_select;
      }
      case "layout/activity_web_view_0": {
        return R.layout.activity_web_view;
      }
      case "layout/fragment_profile_info_0": {
        return R.layout.fragment_profile_info;
      }
      case "layout/fragment_bill_detail_view_0": {
        return R.layout.fragment_bill_detail_view;
      }
      case "layout/pop_oil_type_select_view_0": {
        return R.layout.pop_oil_type_select_view;
      }
      case "layout/recycle_item_brand_select_view_0": {
        return R.layout.recycle_item_brand_select_view;
      }
      case "layout/activity_welcome_0": {
        return R.layout.activity_welcome;
      }
      case "layout/recycle_item_multi_text_0": {
        return R.layout.recycle_item_multi_text;
      }
      case "layout/fragment_my_car_0": {
        return R.layout.fragment_my_car;
      }
      case "layout/fragment_my_path_0": {
        return R.layout.fragment_my_path;
      }
      case "layout/fragment_coupon_0": {
        return R.layout.fragment_coupon;
      }
      case "layout/fragment_join_oil_station_view_0": {
        return R.layout.fragment_join_oil_station_view;
      }
      case "layout/recycle_item_add_text_0": {
        return R.layout.recycle_item_add_text;
      }
      case "layout/fragment_main_add_0": {
        return R.layout.fragment_main_add;
      }
      case "layout/fragment_main_oil_0": {
        return R.layout.fragment_main_oil;
      }
      case "layout/recycle_item_person_setting_0": {
        return R.layout.recycle_item_person_setting;
      }
      case "layout/pop_selector_view_0": {
        return R.layout.pop_selector_view;
      }
      case "layout/fragment_main_profile_0": {
        return R.layout.fragment_main_profile;
      }
      case "layout/fragment_recycle_find_goods_0": {
        return R.layout.fragment_recycle_find_goods;
      }
    }
    // Any tag without a case, such as a layout name with a different numeric suffix, ends here
    // with 0, the same result as a null tag.
    return 0;
  }

  /**
   * Turns a binding-variable id into its name by using the id as an index into
   * InnerBrLookup.sKeys, so an id is simply a position in that array. For example, 0 gives "_all",
   * 2 gives "addCar", and 44, the last index of the 45 entries, gives "welcome".
   */
  @Override
  public String convertBrIdToString(int id) {
    // Range guard: a negative id, or one at or past the array length, returns null instead of
    // throwing ArrayIndexOutOfBoundsException. With 45 entries, both -1 and 45 return null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // The guard above ensures the index is in range, so this access cannot throw.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Overload for layouts whose bound content spans several root views. Here it returns null for
   * every layoutId and never reads views or component, so no multi-view binding comes from this
   * mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Holder for the id-to-name table. As a nested static class, its array is built when the class
   * is first used, which in this file happens only on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Position carries the meaning: entry i is the name for id i, with "_all" at 0 and the
     * remaining names in alphabetical order. Inserting, removing or reordering a name changes the
     * name returned for every id after that point.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"add"
      ,"addCar"
      ,"addPath"
      ,"addressSelect"
      ,"bill"
      ,"billDetail"
      ,"bindPhone"
      ,"car"
      ,"changePwd"
      ,"coupon"
      ,"feedback"
      ,"filter"
      ,"goodDetail"
      ,"home"
      ,"inputMoney"
      ,"invoice"
      ,"invoiceCompany"
      ,"joinOilStation"
      ,"login"
      ,"main"
      ,"mall"
      ,"map"
      ,"message"
      ,"moneyPacket"
      ,"myGood"
      ,"navi"
      ,"oil"
      ,"oilDetail"
      ,"path"
      ,"pay"
      ,"payRecharge"
      ,"pop"
      ,"profile"
      ,"profileInfo"
      ,"recharge"
      ,"referee"
      ,"register"
      ,"reward"
      ,"searchAddress"
      ,"stationApplication"
      ,"stationMap"
      ,"viewModel"
      ,"web"
      ,"welcome"};
  }
}

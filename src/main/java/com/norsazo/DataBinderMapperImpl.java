/*
 * Turns an inflated root view into its typed ViewDataBinding object. A layout resource id is first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP into a dense internal number from 1 to 126, and
 * that number picks one of three switch methods of up to 50 cases each. Inside a case, the root
 * view's tag string, such as "layout/fragment_home_0", decides which binding class is built, so a
 * layout with a "layout-sw600dp/" variant can yield a different class from the same resource id.
 * The reverse direction, from tag string to resource id, goes through the nested LayoutTagLookup
 * map that getLayoutId reads. Both tables are filled once in static initializers and must stay in
 * step with the case labels and tag strings in the switch methods.
 */
package com.norsazo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.databinding.AccountSettingsBinding;
import com.norsazo.databinding.HelpCenterMenuBinding;
import com.norsazo.databinding.ProductDetailsBinding;
import com.norsazo.databinding.ColorDetailBinding;
import com.norsazo.databinding.IdeaDetailBinding;
import com.norsazo.databinding.OrderDetailBinding;
import com.norsazo.databinding.SearchFragmentBinding;
import com.norsazo.databinding.FilterRowBinding;
import com.norsazo.databinding.BottomSheetBinding;
import com.norsazo.databinding.MainActivityBinding;
import com.norsazo.databinding.RecyclerWidgetBinding;
import com.norsazo.databinding.QuantityPriceBinding;
import com.norsazo.databinding.ProductDetailActionsBinding;
import com.norsazo.databinding.ColorDetailPageBinding;
import com.norsazo.databinding.InspirationBinding;
import com.norsazo.databinding.ShoppingCartBinding;
import com.norsazo.databinding.StoreSearchBinding;
import com.norsazo.databinding.ProductItemBinding;
import com.norsazo.databinding.DeliveryAddressBinding;
import com.norsazo.databinding.RecyclerWidgetBinding2;
import com.norsazo.databinding.FrameTitleBindingImpl;
import com.norsazo.databinding.CartActionsBinding;
import com.norsazo.databinding.ColorDetailBindingImpl;
import com.norsazo.databinding.ColorCodeBindingImpl;
import com.norsazo.databinding.ColorPaletteBindingImpl;
import com.norsazo.databinding.SearchLayoutBindingImpl;
import com.norsazo.databinding.ColorFilterBindingImpl;
import com.norsazo.databinding.ShoppingCartBindingImpl;
import com.norsazo.databinding.DiscountCodeBindingImpl;
import com.norsazo.databinding.MainTabsBindingImpl;
import com.norsazo.databinding.LinearContainerBinding;
import com.norsazo.databinding.FrameTitleBinding;
import com.norsazo.databinding.ProductDescBinding;
import com.norsazo.databinding.ColorPickerBinding;
import com.norsazo.databinding.InspirationDetailsBinding;
import com.norsazo.databinding.ProductDetailsBinding2;
import com.norsazo.databinding.SignupBinding;
import com.norsazo.databinding.ContentCaptionBinding;
import com.norsazo.databinding.ColorHolderBinding;
import com.norsazo.databinding.ColorHueBarBinding;
import com.norsazo.databinding.BackImageBinding;
import com.norsazo.databinding.PaintDialogBinding;
import com.norsazo.databinding.RootLayoutBinding2;
import com.norsazo.databinding.DeliveryOptionsBinding;
import com.norsazo.databinding.PaintMainBinding;
import com.norsazo.databinding.LoginBinding;
import com.norsazo.databinding.FrameBinding;
import com.norsazo.databinding.SignupTermsBinding;
import com.norsazo.databinding.VideoGuideBinding;
import com.norsazo.databinding.EmptyStateBinding;
import com.norsazo.databinding.ImageRecyclerBinding;
import com.norsazo.databinding.ChoiceItemBinding;
import com.norsazo.databinding.ProductPriceBinding;
import com.norsazo.databinding.ColorCodeBinding3;
import com.norsazo.databinding.ColourAccuracyBinding;
import com.norsazo.databinding.UserDialogItemBinding;
import com.norsazo.databinding.SignInDialogBinding;
import com.norsazo.databinding.ProgressInfoBinding;
import com.norsazo.databinding.ImageRelativeBinding;
import com.norsazo.databinding.AddIdeaDialogBinding;
import com.norsazo.databinding.CyclicProgressBinding;
import com.norsazo.databinding.RecentlyViewedItemBinding;
import com.norsazo.databinding.ProductInfoSectionBinding;
import com.norsazo.databinding.CartProductItemBinding;
import com.norsazo.databinding.ColourSearchEmptyBinding;
import com.norsazo.databinding.MyIdeasFragmentBinding;
import com.norsazo.databinding.PaymentBinding;
import com.norsazo.databinding.FilterBinding;
import com.norsazo.databinding.AddIdeaBinding;
import com.norsazo.databinding.ProductDimensionsBinding;
import com.norsazo.databinding.PaintBinding;
import com.norsazo.databinding.RecentlyViewedBinding;
import com.norsazo.databinding.ProductSizeDetailsBinding;
import com.norsazo.databinding.ChangePasswordBinding;
import com.norsazo.databinding.PaymentCartBinding;
import com.norsazo.databinding.OrderListBinding;
import com.norsazo.databinding.OrderConfirmationBinding;
import com.norsazo.databinding.MapSearchBinding;
import com.norsazo.databinding.PaintImageBinding;
import com.norsazo.databinding.SingleRootBinding;
import com.norsazo.databinding.IdeaBinding;
import com.norsazo.databinding.ProductNameKeypadBinding;
import com.norsazo.databinding.ProductDetailsSpecialSectionBinding;
import com.norsazo.databinding.PhotoPickerBinding;
import com.norsazo.databinding.RecyclerListBinding;
import com.norsazo.databinding.ProductListBinding;
import com.norsazo.databinding.ProductDetailsPageBinding;
import com.norsazo.databinding.LicenseBinding;
import com.norsazo.databinding.ColorItemBinding;
import com.norsazo.databinding.AlertDialogBinding;
import com.norsazo.databinding.SingleTextBinding;
import com.norsazo.databinding.AlertDialogLayoutBinding;
import com.norsazo.databinding.NewsLetterItemBinding;
import com.norsazo.databinding.ProductDetailsBinding3;
import com.norsazo.databinding.NavDrawerBinding;
import com.norsazo.databinding.NoDataFoundBinding;
import com.norsazo.databinding.NewIdeaBinding;
import com.norsazo.databinding.FilterBinding2;
import com.norsazo.databinding.AboutBinding;
import com.norsazo.databinding.GridItemBinding;
import com.norsazo.databinding.MakeNoteBinding;
import com.norsazo.databinding.AlertDialogBinding2;
import com.norsazo.databinding.MakeNoteBinding2;
import com.norsazo.databinding.OrderItemBinding;
import com.norsazo.databinding.PasswordRequirementsBinding;
import com.norsazo.databinding.CheckoutAddressFragmentBinding;
import com.norsazo.databinding.ForgotPasswordBinding;
import com.norsazo.databinding.NewProjectBinding;
import com.norsazo.databinding.ProductListBinding2;
import com.norsazo.databinding.ToolTipsBinding;
import com.norsazo.databinding.PaintGridBinding;
import com.norsazo.databinding.AlertDialogBinding3;
import com.norsazo.databinding.ToolTipsSecondaryBinding;
import com.norsazo.databinding.MyColoursFragmentBinding;
import com.norsazo.databinding.ProfileDetailsFragmentBinding;
import com.norsazo.databinding.SpecialSectionBinding;
import com.norsazo.databinding.AllColoursBinding;
import com.norsazo.databinding.GoldenQuestionsBinding;
import com.norsazo.databinding.NewsLetterBinding;
import com.norsazo.databinding.ProductQuantityBinding;
import com.norsazo.databinding.CartItemBinding;
import com.norsazo.databinding.ColourWallBinding;
import com.norsazo.databinding.SearchLayoutBinding;
import com.norsazo.databinding.TrendsColorBindingImpl;
import com.norsazo.databinding.NavigationDrawerBindingImpl;
import com.norsazo.databinding.SelectColorDetailsBindingImpl;
import com.norsazo.databinding.HomeBindingImpl;
import com.norsazo.databinding.OpeningPageBindingImpl;
import com.norsazo.databinding.ProductTabsBindingImpl;
import com.norsazo.databinding.ColorCodeBinding;
import com.norsazo.databinding.CartSummaryBinding2;
import com.norsazo.databinding.BottomSheetIdeasBinding;
import com.norsazo.hu.dulux.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One mapper answers for every layout of this module; layouts from the base adapters library are
 * left to the mapper returned by collectDependencies. The class holds no instance state: all
 * lookups go through the two static tables, so any number of instances behave the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are internal ids from 1 to 126. SparseIntArray.get
   * returns 0 for a missing key, so 0 can never serve as an internal id; getDataBinder relies on
   * that to reject layouts it does not know. The capacity of 126 equals the number of put calls
   * below. Each value here must match a case label in one of the createBindingForIds methods, or
   * the lookup succeeds but no binding is built.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(126);

  static {
    // Internal ids follow the alphabetical order of the layout names, starting at 1. Here
    // activity_main gets 1, and (1 - 1) / 50 = 0 in getDataBinder routes it to
    // createBindingForIdsFirstGroup, case 1, which builds a MainActivityBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_all_colors_fragment_pallete, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_color_pallete_for_inspiration, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_colour_hue_bar_for_product_to_color, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_delivery_options, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_products_to_color_visualizer, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_shopping_cart, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password_layout, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_list_dialog_layout, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_main, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_color_for_products, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_colours_visualizer_base, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_color_detail_page, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_color_detail_page_combination_tab, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_color_detail_page_product_tab, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_color_picker_tab, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_color_pillar, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_colour_accuracy, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_colour_search, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_options, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_display_search_result, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty_search_result, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_golden_questions, 25);
        // Worked trace: R.layout.fragment_home maps to 26, (26 - 1) / 50 = 0 picks the first
        // group, and case 26 accepts only the tag "layout/fragment_home_0", returning a
        // HomeBindingImpl.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_idea_details, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inspiration, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inspiration_colors, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inspiration_details, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_successful, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_ideas, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_orders, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_product, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_idea, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_project, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_letter_bottom_sheet, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_opening_animation, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_details, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_summary, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paint_calculator, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paint_estimate, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parent, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_reset, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_confirmation, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_details_page, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_filter, 49);
        // Id 50 is the last one the first group handles, because (50 - 1) / 50 = 49 / 50 = 0 in
        // integer division. One more id in this range would need a case in
        // createBindingForIdsFirstGroup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list, 50);
        // Id 51 starts the second block: (51 - 1) / 50 = 1, so
        // fragment_product_quantity_paintcalc_section is built by createBindingForIdsSecondGroup
        // rather than the first group.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_quantity_paintcalc_section, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_products_main, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_page, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_store, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_cart, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_terms_consent, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash_screen, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_filter, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_finder, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_third_party_detail, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_third_party_list, 62);
        // Only one internal id, 63, exists for fragment_tooltip even though two tag strings map to
        // it in LayoutTagLookup. The choice between the phone and "layout-sw600dp" binding classes
        // happens later, inside case 63, by comparing the view tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tooltip, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trends_color_of_the_year, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_guide, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_list, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_color_animate, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_image, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_images, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_screen_progress_bar, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_pillar, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_colour_holder_colors, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inner_child_color_pillar, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inner_child_color_wall, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_summary, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_summary_subtotal, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_filter_row_item, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_list, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_cart_discount_code, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_guide, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_image, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_idea_item, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_to_cart_radio_btns, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_alert_add_to_cart, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_alert_dialog_delete_ideas, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_all_colors, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_colourcollection, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_checkout_content_add_to_cart, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_color_home, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_colour_holder_component, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_orders, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_enter_idea, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_height_width, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_idea_item, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_bottom_sheet, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_make_a_note, 99);
        // Id 100 is the last of the second block, since (100 - 1) / 50 = 1; layout_my_colors is
        // therefore handled by createBindingForIdsSecondGroup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_colors, 100);
        // Id 101 starts the third block: (101 - 1) / 50 = 2, so layout_nav_drawer_bottom and
        // everything after it goes to createBindingForIdsThirdGroup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nav_drawer_bottom, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nav_drawer_video_guide, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pack_size, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_page_under_development, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_page_visualizer, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_paint_estimate_info, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_radiobutton_options, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recently_viewed_item_individual_temp, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recently_viewed_mutliple_element_item, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_total_area, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_letter_layout, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_group_layout, 112);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_details_card, 113);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_color_section_product_detail_page, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_descripton_product_details_page_section, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_page_ideas_share_section, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_details_page_market_section_layout, 117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_details_page_other_desc, 118);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_details_page_other_description_section, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_details_page_price_layout, 120);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_details_page_product_info_section, 121);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_details_page_size_section_layout, 122);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_details_page_special_section_parent, 123);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_image_name_layout, 124);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signup_password_hint, 125);
        // Id 126 is the highest value, and the count of entries, 126, matches the array capacity.
        // New ids up to 150 still land in the third group, since (150 - 1) / 50 = 2; id 151 would
        // give method index 3, which the switch in getDataBinder does not handle, so that call
        // would return null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.special_section_row_layout, 126);
  }

  /**
   * Returns a new one-element list each call, holding the mapper for the base adapters library, so
   * bindings for that library's layouts are looked up there instead of here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves the binding in three steps: resource id to internal id through
   * INTERNAL_LAYOUT_ID_LOOKUP, internal id to a group method by dividing into blocks of 50, then
   * tag comparison inside that method's switch. A layout id not in the table gives null; a known
   * layout with a missing tag or an unexpected tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when layoutId is not one of the 126 registered keys, for example
    // a layout of the base adapters library.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids that were put into the table pass, because every stored value is at least 1; a 0
    // from a missing key skips straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read once here and handed to the group method, which compares it against the
      // expected layout path strings.
      final Object tag = view.getTag();
      // A null tag is rejected before any switch runs, so the group methods never see a null tag
      // when reached through this path; a registered layout whose root has no tag causes a
      // RuntimeException rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each block of 50 internal layout ids is handled by its own method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: internal id 86, layout_alert_add_to_cart, gives (86 - 1) / 50 = 85 / 50 = 1, so
      // case 1 calls createBindingForIdsSecondGroup. Only indexes 0, 1 and 2 have cases, which
      // covers ids 1 to 150.
      switch(methodIndex) {
        case 0: {
          return createBindingForIdsFirstGroup(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingForIdsSecondGroup(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return createBindingForIdsThirdGroup(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is unknown to this mapper, or when the method index falls outside
    // 0 to 2; the caller receives null rather than an exception in both cases.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root view tag back into a layout resource id, returning 0 for a null or unrecognised
   * tag. Both "layout/" and "layout-sw600dp/" tags of the same layout give the same resource id,
   * as LayoutTagLookup stores both.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first because HashMap.get accepts a null key; returning 0 here gives
    // the same answer as an unknown tag without consulting the map.
    if (tag == null) {
      return 0;
    }
    // The first call that gets here triggers the static initializer of LayoutTagLookup, so the 131
    // entries are filled lazily, on first use rather than when this outer class loads.
    Integer tmpVal = LayoutTagLookup.layoutTagIds.get(tag);
    // The map stores boxed Integer values, so a missing tag yields null, which is turned into 0
    // here instead of being unboxed and throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }

  /**
   * Handles internal ids 1 to 50. Each case accepts exactly one tag string and constructs the
   * matching binding class with the given component and root view; any other tag throws
   * IllegalArgumentException. The method is public, so a direct call with an id outside 1 to 50
   * skips every case and returns null.
   */
  public final ViewDataBinding createBindingForIdsFirstGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The switch is on the internal id produced by INTERNAL_LAYOUT_ID_LOOKUP, not on the resource
    // id, which keeps the case labels small and contiguous.
    switch(localizedLayoutId) {
        case  1: {
          // Calling equals on the string literal means a tag that is null or not a String simply
          // compares false and falls through to the exception, instead of throwing a
          // NullPointerException or ClassCastException here.
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBinding(component, view);
          }
          // The message names the layout and includes the received tag by string concatenation, so
          // a non-String tag appears through its toString and a null tag appears as "null".
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/adapter_all_colors_fragment_pallete_0".equals(tag)) {
            // Trace: R.layout.adapter_all_colors_fragment_pallete maps to 2, (2 - 1) / 50 = 0, and
            // this case returns a ColorCodeBinding when the tag is
            // "layout/adapter_all_colors_fragment_pallete_0".
            return new ColorCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_all_colors_fragment_pallete is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/adapter_color_pallete_for_inspiration_0".equals(tag)) {
            return new ColorCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_color_pallete_for_inspiration is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/adapter_colour_hue_bar_for_product_to_color_0".equals(tag)) {
            return new ColorHueBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_colour_hue_bar_for_product_to_color is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/adapter_delivery_options_0".equals(tag)) {
            return new DeliveryOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_delivery_options is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/adapter_products_to_color_visualizer_0".equals(tag)) {
            return new ColorCodeBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_products_to_color_visualizer is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/adapter_shopping_cart_0".equals(tag)) {
            return new CartProductItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_shopping_cart is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/change_password_layout_0".equals(tag)) {
            return new ChangePasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_password_layout is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/custom_list_dialog_layout_0".equals(tag)) {
            return new PhotoPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_list_dialog_layout is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/drawer_main_0".equals(tag)) {
            return new NavDrawerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_main is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_address_0".equals(tag)) {
            return new CheckoutAddressFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_all_color_for_products_0".equals(tag)) {
            return new AllColoursBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_color_for_products is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_all_colours_visualizer_base_0".equals(tag)) {
            // Internal id 13 builds a SearchLayoutBindingImpl; the class is chosen by this case
            // alone, so renaming the binding class means updating this constructor call as well as
            // the import.
            return new SearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_colours_visualizer_base is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_color_detail_page_0".equals(tag)) {
            return new ColorDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_color_detail_page is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_color_detail_page_combination_tab_0".equals(tag)) {
            return new ColorDetailPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_color_detail_page_combination_tab is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_color_detail_page_product_tab_0".equals(tag)) {
            return new ColorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_color_detail_page_product_tab is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_color_picker_tab_0".equals(tag)) {
            return new ColorPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_color_picker_tab is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_color_pillar_0".equals(tag)) {
            return new PaintMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_color_pillar is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_colour_accuracy_0".equals(tag)) {
            return new ColourAccuracyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_colour_accuracy is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_colour_search_0".equals(tag)) {
            return new ColourSearchEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_colour_search is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_delivery_options_0".equals(tag)) {
            return new PaymentCartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_options is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_display_search_result_0".equals(tag)) {
            return new RecyclerListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_display_search_result is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_empty_search_result_0".equals(tag)) {
            return new NoDataFoundBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_empty_search_result is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new ForgotPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_golden_questions_0".equals(tag)) {
            return new GoldenQuestionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_golden_questions is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_home_0".equals(tag)) {
            // Internal id 26, reached for R.layout.fragment_home, builds a HomeBindingImpl only
            // for the exact tag "layout/fragment_home_0".
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_idea_details_0".equals(tag)) {
            return new IdeaDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_idea_details is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/fragment_inspiration_0".equals(tag)) {
            return new InspirationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inspiration is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_inspiration_colors_0".equals(tag)) {
            return new ColorPaletteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inspiration_colors is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_inspiration_details_0".equals(tag)) {
            return new InspirationDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inspiration_details is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/fragment_login_successful_0".equals(tag)) {
            return new UserDialogItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_successful is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/fragment_my_ideas_0".equals(tag)) {
            return new MyIdeasFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_ideas is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/fragment_my_orders_0".equals(tag)) {
            return new OrderListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_orders is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/fragment_my_product_0".equals(tag)) {
            return new ProductListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_product is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/fragment_new_idea_0".equals(tag)) {
            return new NewIdeaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_idea is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/fragment_new_project_0".equals(tag)) {
            return new NewProjectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_project is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/fragment_news_letter_bottom_sheet_0".equals(tag)) {
            return new NewsLetterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_letter_bottom_sheet is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/fragment_opening_animation_0".equals(tag)) {
            return new OpeningPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_opening_animation is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/fragment_order_details_0".equals(tag)) {
            return new OrderDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/fragment_order_summary_0".equals(tag)) {
            // Internal id 41, for fragment_order_summary, builds a ShoppingCartBinding;
            // fragment_shopping_cart at id 55 in the second group builds a separate
            // ShoppingCartBindingImpl.
            return new ShoppingCartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_summary is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/fragment_paint_calculator_0".equals(tag)) {
            return new ColorFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paint_calculator is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/fragment_paint_estimate_0".equals(tag)) {
            return new ProductDetailsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paint_estimate is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/fragment_parent_0".equals(tag)) {
            // Internal id 44 handles fragment_parent and builds a FrameBinding; (44 - 1) / 50 = 0
            // keeps it in this group.
            return new FrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parent is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/fragment_password_reset_0".equals(tag)) {
            return new SignInDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_reset is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/fragment_payment_0".equals(tag)) {
            return new PaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/fragment_payment_confirmation_0".equals(tag)) {
            return new OrderConfirmationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_confirmation is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/fragment_product_details_page_0".equals(tag)) {
            return new ProductDetailsPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_details_page is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/fragment_product_filter_0".equals(tag)) {
            return new FilterBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_filter is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/fragment_product_list_0".equals(tag)) {
            // Case 50 is the upper boundary of this method: (50 - 1) / 50 = 0 routes id 50 here,
            // while id 51 already goes to the second group.
            return new ProductListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
        }
    }
    // Through getDataBinder every id from 1 to 50 matches a case and either returns or throws, so
    // this null is only reached by a direct call with an id outside that range.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, with the same one-tag-per-case rule as the first group, except
   * that five layouts here accept either a "layout/" or a "layout-sw600dp/" tag and build a
   * different binding class for each.
   */
  public final ViewDataBinding createBindingForIdsSecondGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
              // Case 51 is the lower boundary of this method; getDataBinder sends id 51 here
              // because (51 - 1) / 50 = 1.
              case  51: {
          if ("layout/fragment_product_quantity_paintcalc_section_0".equals(tag)) {
            return new ProductQuantityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_quantity_paintcalc_section is invalid. Received: " + tag);
        }
              case  52: {
          if ("layout/fragment_products_main_0".equals(tag)) {
            return new ProductTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_products_main is invalid. Received: " + tag);
        }
              case  53: {
          if ("layout/fragment_search_page_0".equals(tag)) {
            return new SearchFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_page is invalid. Received: " + tag);
        }
              case  54: {
          if ("layout/fragment_search_store_0".equals(tag)) {
            return new StoreSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_store is invalid. Received: " + tag);
        }
              case  55: {
          if ("layout/fragment_shopping_cart_0".equals(tag)) {
            return new ShoppingCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_cart is invalid. Received: " + tag);
        }
              case  56: {
          if ("layout/fragment_sign_up_0".equals(tag)) {
            return new SignupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        }
              case  57: {
          if ("layout/fragment_sign_up_terms_consent_0".equals(tag)) {
            return new SignupTermsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up_terms_consent is invalid. Received: " + tag);
        }
              case  58: {
          if ("layout/fragment_splash_screen_0".equals(tag)) {
            return new ProgressInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash_screen is invalid. Received: " + tag);
        }
              case  59: {
          if ("layout/fragment_store_filter_0".equals(tag)) {
            return new FilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_filter is invalid. Received: " + tag);
        }
              case  60: {
          if ("layout/fragment_store_finder_0".equals(tag)) {
            return new MapSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_finder is invalid. Received: " + tag);
        }
              case  61: {
          if ("layout/fragment_third_party_detail_0".equals(tag)) {
            return new LicenseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_third_party_detail is invalid. Received: " + tag);
        }
              case  62: {
          if ("layout/fragment_third_party_list_0".equals(tag)) {
            return new AboutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_third_party_list is invalid. Received: " + tag);
        }
              // Case 63 accepts two tags: the default-folder tag gives ToolTipsBinding, and the
              // "layout-sw600dp" tag below gives ToolTipsSecondaryBinding. The two tags are
              // different strings, so at most one test can match and the order of the checks does
              // not change the result.
              case  63: {
          if ("layout/fragment_tooltip_0".equals(tag)) {
            return new ToolTipsBinding(component, view);
          }
          // Matching the folder prefix of the tag is what separates the two variants, since both
          // share the same resource id R.layout.fragment_tooltip and therefore the same internal
          // id 63.
          if ("layout-sw600dp/fragment_tooltip_0".equals(tag)) {
            return new ToolTipsSecondaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tooltip is invalid. Received: " + tag);
        }
              case  64: {
          if ("layout/fragment_trends_color_of_the_year_0".equals(tag)) {
            return new TrendsColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trends_color_of_the_year is invalid. Received: " + tag);
        }
              case  65: {
          if ("layout/fragment_user_profile_0".equals(tag)) {
            return new AccountSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
        }
              case  66: {
          if ("layout/fragment_video_guide_0".equals(tag)) {
            return new RecyclerWidgetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_guide is invalid. Received: " + tag);
        }
              case  67: {
          if ("layout/fragment_video_list_0".equals(tag)) {
            return new RecyclerWidgetBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
        }
              case  68: {
          if ("layout/fragment_view_color_animate_0".equals(tag)) {
            return new LinearContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_color_animate is invalid. Received: " + tag);
        }
              case  69: {
          if ("layout/fragment_view_image_0".equals(tag)) {
            return new BackImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_image is invalid. Received: " + tag);
        }
              case  70: {
          if ("layout/fragment_view_images_0".equals(tag)) {
            return new ImageRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_images is invalid. Received: " + tag);
        }
              case  71: {
          if ("layout/full_screen_progress_bar_0".equals(tag)) {
            return new CyclicProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for full_screen_progress_bar is invalid. Received: " + tag);
        }
              // Case 72 picks PaintBinding for the default tag and PaintImageBinding for the
              // "layout-sw600dp" tag below, both inflated from R.layout.item_color_pillar.
              case  72: {
          if ("layout/item_color_pillar_0".equals(tag)) {
            return new PaintBinding(component, view);
          }
          if ("layout-sw600dp/item_color_pillar_0".equals(tag)) {
            return new PaintImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color_pillar is invalid. Received: " + tag);
        }
              case  73: {
          if ("layout/item_colour_holder_colors_0".equals(tag)) {
            return new ColorItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_colour_holder_colors is invalid. Received: " + tag);
        }
              case  74: {
          if ("layout/item_inner_child_color_pillar_0".equals(tag)) {
            return new GridItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inner_child_color_pillar is invalid. Received: " + tag);
        }
              case  75: {
          if ("layout/item_inner_child_color_wall_0".equals(tag)) {
            return new PaintGridBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inner_child_color_wall is invalid. Received: " + tag);
        }
              case  76: {
          if ("layout/item_order_summary_0".equals(tag)) {
            return new CartItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_summary is invalid. Received: " + tag);
        }
              case  77: {
          if ("layout/item_order_summary_subtotal_0".equals(tag)) {
            return new CartSummaryBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_summary_subtotal is invalid. Received: " + tag);
        }
              case  78: {
          if ("layout/item_product_filter_row_item_0".equals(tag)) {
            return new FilterRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_filter_row_item is invalid. Received: " + tag);
        }
              case  79: {
          if ("layout/item_product_list_0".equals(tag)) {
            return new ProductItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_list is invalid. Received: " + tag);
        }
              case  80: {
          if ("layout/item_shopping_cart_discount_code_0".equals(tag)) {
            return new DiscountCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping_cart_discount_code is invalid. Received: " + tag);
        }
              case  81: {
          if ("layout/item_video_0".equals(tag)) {
            return new ContentCaptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
              case  82: {
          if ("layout/item_video_guide_0".equals(tag)) {
            return new VideoGuideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_guide is invalid. Received: " + tag);
        }
              case  83: {
          if ("layout/item_view_image_0".equals(tag)) {
            return new ImageRelativeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_image is invalid. Received: " + tag);
        }
              case  84: {
          if ("layout/layout_add_idea_item_0".equals(tag)) {
            return new AddIdeaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_idea_item is invalid. Received: " + tag);
        }
              case  85: {
          if ("layout/layout_add_to_cart_radio_btns_0".equals(tag)) {
            return new SingleRootBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_to_cart_radio_btns is invalid. Received: " + tag);
        }
              // Case 86 returns AlertDialogBinding for the default tag and
              // AlertDialogLayoutBinding for the "layout-sw600dp" tag; a tag from any other folder
              // still ends in the exception below.
              case  86: {
          if ("layout/layout_alert_add_to_cart_0".equals(tag)) {
            return new AlertDialogBinding(component, view);
          }
          if ("layout-sw600dp/layout_alert_add_to_cart_0".equals(tag)) {
            return new AlertDialogLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_alert_add_to_cart is invalid. Received: " + tag);
        }
              // Case 87 tests the "layout-sw600dp" tag first and the default tag second, giving
              // AlertDialogBinding3 and AlertDialogBinding2; as the strings differ, swapping the
              // two checks would give the same results.
              case  87: {
          if ("layout-sw600dp/layout_alert_dialog_delete_ideas_0".equals(tag)) {
            return new AlertDialogBinding3(component, view);
          }
          if ("layout/layout_alert_dialog_delete_ideas_0".equals(tag)) {
            return new AlertDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_alert_dialog_delete_ideas is invalid. Received: " + tag);
        }
              case  88: {
          if ("layout/layout_all_colors_0".equals(tag)) {
            return new ColourWallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_all_colors is invalid. Received: " + tag);
        }
              case  89: {
          if ("layout/layout_bottom_sheet_0".equals(tag)) {
            return new BottomSheetIdeasBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet is invalid. Received: " + tag);
        }
              case  90: {
          if ("layout/layout_bottom_sheet_colourcollection_0".equals(tag)) {
            return new BottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_colourcollection is invalid. Received: " + tag);
        }
              case  91: {
          if ("layout/layout_checkout_content_add_to_cart_0".equals(tag)) {
            return new DeliveryAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_checkout_content_add_to_cart is invalid. Received: " + tag);
        }
              case  92: {
          if ("layout/layout_color_home_0".equals(tag)) {
            return new MainTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_color_home is invalid. Received: " + tag);
        }
              case  93: {
          if ("layout/layout_colour_holder_component_0".equals(tag)) {
            return new ColorHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_colour_holder_component is invalid. Received: " + tag);
        }
              case  94: {
          if ("layout/layout_empty_orders_0".equals(tag)) {
            return new EmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_orders is invalid. Received: " + tag);
        }
              case  95: {
          if ("layout/layout_enter_idea_0".equals(tag)) {
            return new AddIdeaDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_enter_idea is invalid. Received: " + tag);
        }
              case  96: {
          if ("layout/layout_height_width_0".equals(tag)) {
            return new ProductDimensionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_height_width is invalid. Received: " + tag);
        }
              case  97: {
          if ("layout/layout_idea_item_0".equals(tag)) {
            return new IdeaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_idea_item is invalid. Received: " + tag);
        }
              case  98: {
          if ("layout/layout_item_bottom_sheet_0".equals(tag)) {
            return new SingleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_bottom_sheet is invalid. Received: " + tag);
        }
              // Case 99, layout_make_a_note, builds MakeNoteBinding2 for the "layout-sw600dp" tag
              // and MakeNoteBinding for the default tag.
              case  99: {
          if ("layout-sw600dp/layout_make_a_note_0".equals(tag)) {
            return new MakeNoteBinding2(component, view);
          }
          if ("layout/layout_make_a_note_0".equals(tag)) {
            return new MakeNoteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_make_a_note is invalid. Received: " + tag);
        }
              // Case 100 is the upper boundary of this method, because (100 - 1) / 50 = 1.
              case  100: {
          if ("layout/layout_my_colors_0".equals(tag)) {
            return new MyColoursFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_colors is invalid. Received: " + tag);
        }
    }
    // Every id from 51 to 100 has a case that returns or throws, so this null is reached only by a
    // direct call with an id outside that range.
    return null;
  }

  /**
   * Handles internal ids 101 to 126, each with a single accepted tag. The block could take ids up
   * to 150 before getDataBinder would need a fourth group.
   */
  public final ViewDataBinding createBindingForIdsThirdGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
              // Case 101 is the first id of this block: (101 - 1) / 50 = 2 in getDataBinder sends
              // it here.
              case  101: {
          if ("layout/layout_nav_drawer_bottom_0".equals(tag)) {
            return new NavigationDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_nav_drawer_bottom is invalid. Received: " + tag);
        }
              case  102: {
          if ("layout/layout_nav_drawer_video_guide_0".equals(tag)) {
            return new HelpCenterMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_nav_drawer_video_guide is invalid. Received: " + tag);
        }
              case  103: {
          if ("layout/layout_pack_size_0".equals(tag)) {
            return new QuantityPriceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pack_size is invalid. Received: " + tag);
        }
              case  104: {
          if ("layout/layout_page_under_development_0".equals(tag)) {
            return new FrameTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_page_under_development is invalid. Received: " + tag);
        }
              case  105: {
          if ("layout/layout_page_visualizer_0".equals(tag)) {
            // Internal id 105, layout_page_visualizer, builds a FrameTitleBinding, while id 104
            // just above builds the separate FrameTitleBindingImpl.
            return new FrameTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_page_visualizer is invalid. Received: " + tag);
        }
              case  106: {
          if ("layout/layout_paint_estimate_info_0".equals(tag)) {
            return new PaintDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_paint_estimate_info is invalid. Received: " + tag);
        }
              case  107: {
          if ("layout/layout_radiobutton_options_0".equals(tag)) {
            return new ChoiceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_radiobutton_options is invalid. Received: " + tag);
        }
              case  108: {
          if ("layout/layout_recently_viewed_item_individual_temp_0".equals(tag)) {
            return new RecentlyViewedItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recently_viewed_item_individual_temp is invalid. Received: " + tag);
        }
              case  109: {
          if ("layout/layout_recently_viewed_mutliple_element_item_0".equals(tag)) {
            return new RecentlyViewedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recently_viewed_mutliple_element_item is invalid. Received: " + tag);
        }
              case  110: {
          if ("layout/layout_total_area_0".equals(tag)) {
            return new ProductNameKeypadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_total_area is invalid. Received: " + tag);
        }
              case  111: {
          if ("layout/news_letter_layout_0".equals(tag)) {
            return new NewsLetterItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_letter_layout is invalid. Received: " + tag);
        }
              case  112: {
          if ("layout/order_group_layout_0".equals(tag)) {
            return new OrderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for order_group_layout is invalid. Received: " + tag);
        }
              case  113: {
          if ("layout/personal_details_card_0".equals(tag)) {
            return new ProfileDetailsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_details_card is invalid. Received: " + tag);
        }
              case  114: {
          if ("layout/product_color_section_product_detail_page_0".equals(tag)) {
            return new SelectColorDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_color_section_product_detail_page is invalid. Received: " + tag);
        }
              case  115: {
          if ("layout/product_descripton_product_details_page_section_0".equals(tag)) {
            // Internal id 115 matches the tag spelled "product_descripton", exactly as the layout
            // name is spelled; the tag string must match that spelling character for character, or
            // the exception below fires.
            return new ProductDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_descripton_product_details_page_section is invalid. Received: " + tag);
        }
              case  116: {
          if ("layout/product_detail_page_ideas_share_section_0".equals(tag)) {
            return new ProductDetailActionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_detail_page_ideas_share_section is invalid. Received: " + tag);
        }
              case  117: {
          if ("layout/product_details_page_market_section_layout_0".equals(tag)) {
            return new CartActionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_details_page_market_section_layout is invalid. Received: " + tag);
        }
              case  118: {
          if ("layout/product_details_page_other_desc_0".equals(tag)) {
            return new ProductDescBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_details_page_other_desc is invalid. Received: " + tag);
        }
              case  119: {
          if ("layout/product_details_page_other_description_section_0".equals(tag)) {
            return new RootLayoutBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for product_details_page_other_description_section is invalid. Received: " + tag);
        }
              case  120: {
          if ("layout/product_details_page_price_layout_0".equals(tag)) {
            return new ProductPriceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_details_page_price_layout is invalid. Received: " + tag);
        }
              case  121: {
          if ("layout/product_details_page_product_info_section_0".equals(tag)) {
            return new ProductInfoSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_details_page_product_info_section is invalid. Received: " + tag);
        }
              case  122: {
          if ("layout/product_details_page_size_section_layout_0".equals(tag)) {
            return new ProductSizeDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_details_page_size_section_layout is invalid. Received: " + tag);
        }
              case  123: {
          if ("layout/product_details_page_special_section_parent_0".equals(tag)) {
            return new ProductDetailsSpecialSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_details_page_special_section_parent is invalid. Received: " + tag);
        }
              case  124: {
          if ("layout/product_image_name_layout_0".equals(tag)) {
            // Internal id 124, product_image_name_layout, builds a ProductDetailsBinding3, one of
            // several binding classes for the product details page sections numbered 114 to 124.
            return new ProductDetailsBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for product_image_name_layout is invalid. Received: " + tag);
        }
              case  125: {
          if ("layout/signup_password_hint_0".equals(tag)) {
            return new PasswordRequirementsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for signup_password_hint is invalid. Received: " + tag);
        }
              // Case 126 is the highest internal id registered in INTERNAL_LAYOUT_ID_LOOKUP, so
              // this is the last case getDataBinder can reach.
              case  126: {
          if ("layout/special_section_row_layout_0".equals(tag)) {
            return new SpecialSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for special_section_row_layout is invalid. Received: " + tag);
        }
    }
    // The ids 101 to 126 all have cases, so this null is only reached by a direct call with an id
    // outside that range.
    return null;
  }

  /**
   * Holds the tag-to-resource table apart from the outer class, so its static initializer runs
   * only when layoutTagIds is first read, which in this class happens in getLayoutId.
   */
  public static class LayoutTagLookup {
    /**
     * Keys are root view tag strings and values are R.layout ids. It holds 131 entries: the 126
     * default-folder tags plus 5 "layout-sw600dp" tags, for fragment_tooltip, item_color_pillar,
     * layout_alert_add_to_cart, layout_alert_dialog_delete_ideas and layout_make_a_note, and the
     * initial capacity of 131 matches that count.
     */
    public static final HashMap<String, Integer> layoutTagIds = new HashMap<String, Integer>(131);

    static {
      // Each tag string here must equal the one tested in the corresponding case of a
      // createBindingForIds method; a tag present here but not tested there would give a layout id
      // whose binding then throws IllegalArgumentException.
      layoutTagIds.put("layout/activity_main_0", R.layout.activity_main);
      layoutTagIds.put("layout/adapter_all_colors_fragment_pallete_0", R.layout.adapter_all_colors_fragment_pallete);
      layoutTagIds.put("layout/adapter_color_pallete_for_inspiration_0", R.layout.adapter_color_pallete_for_inspiration);
      layoutTagIds.put("layout/adapter_colour_hue_bar_for_product_to_color_0", R.layout.adapter_colour_hue_bar_for_product_to_color);
      layoutTagIds.put("layout/adapter_delivery_options_0", R.layout.adapter_delivery_options);
      layoutTagIds.put("layout/adapter_products_to_color_visualizer_0", R.layout.adapter_products_to_color_visualizer);
      layoutTagIds.put("layout/adapter_shopping_cart_0", R.layout.adapter_shopping_cart);
      layoutTagIds.put("layout/change_password_layout_0", R.layout.change_password_layout);
      layoutTagIds.put("layout/custom_list_dialog_layout_0", R.layout.custom_list_dialog_layout);
      layoutTagIds.put("layout/drawer_main_0", R.layout.drawer_main);
      layoutTagIds.put("layout/fragment_address_0", R.layout.fragment_address);
      layoutTagIds.put("layout/fragment_all_color_for_products_0", R.layout.fragment_all_color_for_products);
      layoutTagIds.put("layout/fragment_all_colours_visualizer_base_0", R.layout.fragment_all_colours_visualizer_base);
      layoutTagIds.put("layout/fragment_color_detail_page_0", R.layout.fragment_color_detail_page);
      layoutTagIds.put("layout/fragment_color_detail_page_combination_tab_0", R.layout.fragment_color_detail_page_combination_tab);
      layoutTagIds.put("layout/fragment_color_detail_page_product_tab_0", R.layout.fragment_color_detail_page_product_tab);
      layoutTagIds.put("layout/fragment_color_picker_tab_0", R.layout.fragment_color_picker_tab);
      layoutTagIds.put("layout/fragment_color_pillar_0", R.layout.fragment_color_pillar);
      layoutTagIds.put("layout/fragment_colour_accuracy_0", R.layout.fragment_colour_accuracy);
      layoutTagIds.put("layout/fragment_colour_search_0", R.layout.fragment_colour_search);
      layoutTagIds.put("layout/fragment_delivery_options_0", R.layout.fragment_delivery_options);
      layoutTagIds.put("layout/fragment_display_search_result_0", R.layout.fragment_display_search_result);
      layoutTagIds.put("layout/fragment_empty_search_result_0", R.layout.fragment_empty_search_result);
      layoutTagIds.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      layoutTagIds.put("layout/fragment_golden_questions_0", R.layout.fragment_golden_questions);
      layoutTagIds.put("layout/fragment_home_0", R.layout.fragment_home);
      layoutTagIds.put("layout/fragment_idea_details_0", R.layout.fragment_idea_details);
      layoutTagIds.put("layout/fragment_inspiration_0", R.layout.fragment_inspiration);
      layoutTagIds.put("layout/fragment_inspiration_colors_0", R.layout.fragment_inspiration_colors);
      layoutTagIds.put("layout/fragment_inspiration_details_0", R.layout.fragment_inspiration_details);
      layoutTagIds.put("layout/fragment_login_0", R.layout.fragment_login);
      layoutTagIds.put("layout/fragment_login_successful_0", R.layout.fragment_login_successful);
      layoutTagIds.put("layout/fragment_my_ideas_0", R.layout.fragment_my_ideas);
      layoutTagIds.put("layout/fragment_my_orders_0", R.layout.fragment_my_orders);
      layoutTagIds.put("layout/fragment_my_product_0", R.layout.fragment_my_product);
      layoutTagIds.put("layout/fragment_new_idea_0", R.layout.fragment_new_idea);
      layoutTagIds.put("layout/fragment_new_project_0", R.layout.fragment_new_project);
      layoutTagIds.put("layout/fragment_news_letter_bottom_sheet_0", R.layout.fragment_news_letter_bottom_sheet);
      layoutTagIds.put("layout/fragment_opening_animation_0", R.layout.fragment_opening_animation);
      layoutTagIds.put("layout/fragment_order_details_0", R.layout.fragment_order_details);
      layoutTagIds.put("layout/fragment_order_summary_0", R.layout.fragment_order_summary);
      layoutTagIds.put("layout/fragment_paint_calculator_0", R.layout.fragment_paint_calculator);
      layoutTagIds.put("layout/fragment_paint_estimate_0", R.layout.fragment_paint_estimate);
      layoutTagIds.put("layout/fragment_parent_0", R.layout.fragment_parent);
      layoutTagIds.put("layout/fragment_password_reset_0", R.layout.fragment_password_reset);
      layoutTagIds.put("layout/fragment_payment_0", R.layout.fragment_payment);
      layoutTagIds.put("layout/fragment_payment_confirmation_0", R.layout.fragment_payment_confirmation);
      layoutTagIds.put("layout/fragment_product_details_page_0", R.layout.fragment_product_details_page);
      layoutTagIds.put("layout/fragment_product_filter_0", R.layout.fragment_product_filter);
      layoutTagIds.put("layout/fragment_product_list_0", R.layout.fragment_product_list);
      layoutTagIds.put("layout/fragment_product_quantity_paintcalc_section_0", R.layout.fragment_product_quantity_paintcalc_section);
      layoutTagIds.put("layout/fragment_products_main_0", R.layout.fragment_products_main);
      layoutTagIds.put("layout/fragment_search_page_0", R.layout.fragment_search_page);
      layoutTagIds.put("layout/fragment_search_store_0", R.layout.fragment_search_store);
      layoutTagIds.put("layout/fragment_shopping_cart_0", R.layout.fragment_shopping_cart);
      layoutTagIds.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
      layoutTagIds.put("layout/fragment_sign_up_terms_consent_0", R.layout.fragment_sign_up_terms_consent);
      layoutTagIds.put("layout/fragment_splash_screen_0", R.layout.fragment_splash_screen);
      layoutTagIds.put("layout/fragment_store_filter_0", R.layout.fragment_store_filter);
      layoutTagIds.put("layout/fragment_store_finder_0", R.layout.fragment_store_finder);
      layoutTagIds.put("layout/fragment_third_party_detail_0", R.layout.fragment_third_party_detail);
      layoutTagIds.put("layout/fragment_third_party_list_0", R.layout.fragment_third_party_list);
      layoutTagIds.put("layout/fragment_tooltip_0", R.layout.fragment_tooltip);
      // Second key for the same resource: both the default and the "layout-sw600dp" tooltip tags
      // map to R.layout.fragment_tooltip, so getLayoutId cannot tell the variants apart; only case
      // 63 does, by comparing the tag again.
      layoutTagIds.put("layout-sw600dp/fragment_tooltip_0", R.layout.fragment_tooltip);
      layoutTagIds.put("layout/fragment_trends_color_of_the_year_0", R.layout.fragment_trends_color_of_the_year);
      layoutTagIds.put("layout/fragment_user_profile_0", R.layout.fragment_user_profile);
      layoutTagIds.put("layout/fragment_video_guide_0", R.layout.fragment_video_guide);
      layoutTagIds.put("layout/fragment_video_list_0", R.layout.fragment_video_list);
      layoutTagIds.put("layout/fragment_view_color_animate_0", R.layout.fragment_view_color_animate);
      layoutTagIds.put("layout/fragment_view_image_0", R.layout.fragment_view_image);
      layoutTagIds.put("layout/fragment_view_images_0", R.layout.fragment_view_images);
      layoutTagIds.put("layout/full_screen_progress_bar_0", R.layout.full_screen_progress_bar);
      layoutTagIds.put("layout/item_color_pillar_0", R.layout.item_color_pillar);
      // The "layout-sw600dp" tag of item_color_pillar maps to the same R.layout.item_color_pillar
      // as the default tag; for example, getLayoutId followed by getDataBinder gives internal id
      // 72 and then PaintImageBinding.
      layoutTagIds.put("layout-sw600dp/item_color_pillar_0", R.layout.item_color_pillar);
      layoutTagIds.put("layout/item_colour_holder_colors_0", R.layout.item_colour_holder_colors);
      layoutTagIds.put("layout/item_inner_child_color_pillar_0", R.layout.item_inner_child_color_pillar);
      layoutTagIds.put("layout/item_inner_child_color_wall_0", R.layout.item_inner_child_color_wall);
      layoutTagIds.put("layout/item_order_summary_0", R.layout.item_order_summary);
      layoutTagIds.put("layout/item_order_summary_subtotal_0", R.layout.item_order_summary_subtotal);
      layoutTagIds.put("layout/item_product_filter_row_item_0", R.layout.item_product_filter_row_item);
      layoutTagIds.put("layout/item_product_list_0", R.layout.item_product_list);
      layoutTagIds.put("layout/item_shopping_cart_discount_code_0", R.layout.item_shopping_cart_discount_code);
      layoutTagIds.put("layout/item_video_0", R.layout.item_video);
      layoutTagIds.put("layout/item_video_guide_0", R.layout.item_video_guide);
      layoutTagIds.put("layout/item_view_image_0", R.layout.item_view_image);
      layoutTagIds.put("layout/layout_add_idea_item_0", R.layout.layout_add_idea_item);
      layoutTagIds.put("layout/layout_add_to_cart_radio_btns_0", R.layout.layout_add_to_cart_radio_btns);
      layoutTagIds.put("layout/layout_alert_add_to_cart_0", R.layout.layout_alert_add_to_cart);
      // This pair of keys for layout_alert_add_to_cart lets either folder's root view be resolved
      // to R.layout.layout_alert_add_to_cart, internal id 86.
      layoutTagIds.put("layout-sw600dp/layout_alert_add_to_cart_0", R.layout.layout_alert_add_to_cart);
      // The "layout-sw600dp" key is put before the default one here, as in case 87; the order of
      // put calls does not matter because the keys are distinct.
      layoutTagIds.put("layout-sw600dp/layout_alert_dialog_delete_ideas_0", R.layout.layout_alert_dialog_delete_ideas);
      layoutTagIds.put("layout/layout_alert_dialog_delete_ideas_0", R.layout.layout_alert_dialog_delete_ideas);
      layoutTagIds.put("layout/layout_all_colors_0", R.layout.layout_all_colors);
      layoutTagIds.put("layout/layout_bottom_sheet_0", R.layout.layout_bottom_sheet);
      layoutTagIds.put("layout/layout_bottom_sheet_colourcollection_0", R.layout.layout_bottom_sheet_colourcollection);
      layoutTagIds.put("layout/layout_checkout_content_add_to_cart_0", R.layout.layout_checkout_content_add_to_cart);
      layoutTagIds.put("layout/layout_color_home_0", R.layout.layout_color_home);
      layoutTagIds.put("layout/layout_colour_holder_component_0", R.layout.layout_colour_holder_component);
      layoutTagIds.put("layout/layout_empty_orders_0", R.layout.layout_empty_orders);
      layoutTagIds.put("layout/layout_enter_idea_0", R.layout.layout_enter_idea);
      layoutTagIds.put("layout/layout_height_width_0", R.layout.layout_height_width);
      layoutTagIds.put("layout/layout_idea_item_0", R.layout.layout_idea_item);
      layoutTagIds.put("layout/layout_item_bottom_sheet_0", R.layout.layout_item_bottom_sheet);
      // Both tags of layout_make_a_note resolve to one resource id, internal id 99, where the tag
      // again selects MakeNoteBinding2 or MakeNoteBinding.
      layoutTagIds.put("layout-sw600dp/layout_make_a_note_0", R.layout.layout_make_a_note);
      layoutTagIds.put("layout/layout_make_a_note_0", R.layout.layout_make_a_note);
      layoutTagIds.put("layout/layout_my_colors_0", R.layout.layout_my_colors);
      layoutTagIds.put("layout/layout_nav_drawer_bottom_0", R.layout.layout_nav_drawer_bottom);
      layoutTagIds.put("layout/layout_nav_drawer_video_guide_0", R.layout.layout_nav_drawer_video_guide);
      layoutTagIds.put("layout/layout_pack_size_0", R.layout.layout_pack_size);
      layoutTagIds.put("layout/layout_page_under_development_0", R.layout.layout_page_under_development);
      layoutTagIds.put("layout/layout_page_visualizer_0", R.layout.layout_page_visualizer);
      layoutTagIds.put("layout/layout_paint_estimate_info_0", R.layout.layout_paint_estimate_info);
      layoutTagIds.put("layout/layout_radiobutton_options_0", R.layout.layout_radiobutton_options);
      layoutTagIds.put("layout/layout_recently_viewed_item_individual_temp_0", R.layout.layout_recently_viewed_item_individual_temp);
      layoutTagIds.put("layout/layout_recently_viewed_mutliple_element_item_0", R.layout.layout_recently_viewed_mutliple_element_item);
      layoutTagIds.put("layout/layout_total_area_0", R.layout.layout_total_area);
      layoutTagIds.put("layout/news_letter_layout_0", R.layout.news_letter_layout);
      layoutTagIds.put("layout/order_group_layout_0", R.layout.order_group_layout);
      layoutTagIds.put("layout/personal_details_card_0", R.layout.personal_details_card);
      layoutTagIds.put("layout/product_color_section_product_detail_page_0", R.layout.product_color_section_product_detail_page);
      layoutTagIds.put("layout/product_descripton_product_details_page_section_0", R.layout.product_descripton_product_details_page_section);
      layoutTagIds.put("layout/product_detail_page_ideas_share_section_0", R.layout.product_detail_page_ideas_share_section);
      layoutTagIds.put("layout/product_details_page_market_section_layout_0", R.layout.product_details_page_market_section_layout);
      layoutTagIds.put("layout/product_details_page_other_desc_0", R.layout.product_details_page_other_desc);
      layoutTagIds.put("layout/product_details_page_other_description_section_0", R.layout.product_details_page_other_description_section);
      layoutTagIds.put("layout/product_details_page_price_layout_0", R.layout.product_details_page_price_layout);
      layoutTagIds.put("layout/product_details_page_product_info_section_0", R.layout.product_details_page_product_info_section);
      layoutTagIds.put("layout/product_details_page_size_section_layout_0", R.layout.product_details_page_size_section_layout);
      layoutTagIds.put("layout/product_details_page_special_section_parent_0", R.layout.product_details_page_special_section_parent);
      layoutTagIds.put("layout/product_image_name_layout_0", R.layout.product_image_name_layout);
      layoutTagIds.put("layout/signup_password_hint_0", R.layout.signup_password_hint);
      // The last entry, special_section_row_layout, maps to the resource whose internal id is 126.
      // Any tag added to the switch methods needs a matching put here, or getLayoutId returns 0
      // for it.
      layoutTagIds.put("layout/special_section_row_layout_0", R.layout.special_section_row_layout);
    }
  }
}

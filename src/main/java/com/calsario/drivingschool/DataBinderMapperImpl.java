/*
 * Maps each of the app's twenty-five data-bound layouts to its generated binding class, so a
 * binding can be built for an inflated view. A layout resource id is first turned into a small
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against
 * the single string expected for that layout, and a match yields a new binding instance.
 * InnerLayoutIdLookup turns such a tag back into the layout id, and InnerBrLookup names binding
 * variable ids. collectDependencies supplies one further mapper alongside this one.
 */
package com.calsario.drivingschool;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsario.drivingschool.databinding.ActivitySubscriptionPacksBindingImpl;
import com.calsario.drivingschool.databinding.FailureResultDialogBindingImpl;
import com.calsario.drivingschool.databinding.ImgInformationActivityBindingImpl;
import com.calsario.drivingschool.databinding.ImgInformationHolderBindingImpl;
import com.calsario.drivingschool.databinding.ImgInformationsActivityBindingImpl;
import com.calsario.drivingschool.databinding.LevelActivityBindingImpl;
import com.calsario.drivingschool.databinding.LevelControlsBindingImpl;
import com.calsario.drivingschool.databinding.ModawanaActivityBindingImpl;
import com.calsario.drivingschool.databinding.ModawanaContentActivityBindingImpl;
import com.calsario.drivingschool.databinding.ModawanaHolderBindingImpl;
import com.calsario.drivingschool.databinding.PackDetailsFragmentBindingImpl;
import com.calsario.drivingschool.databinding.PenalesActivityBindingImpl;
import com.calsario.drivingschool.databinding.PenalesContentActivityBindingImpl;
import com.calsario.drivingschool.databinding.PenalesContentHolderBindingImpl;
import com.calsario.drivingschool.databinding.PenalesHolderBindingImpl;
import com.calsario.drivingschool.databinding.PenalesInfoDialogBindingImpl;
import com.calsario.drivingschool.databinding.QaActivityBindingImpl;
import com.calsario.drivingschool.databinding.QaHolderBindingImpl;
import com.calsario.drivingschool.databinding.SelectionSeriesFragmentBindingImpl;
import com.calsario.drivingschool.databinding.SelectionSeriesHolderBindingImpl;
import com.calsario.drivingschool.databinding.SokoActivityBindingImpl;
import com.calsario.drivingschool.databinding.SokoHolderBindingImpl;
import com.calsario.drivingschool.databinding.SubscriptionPackLayoutBindingImpl;
import com.calsario.drivingschool.databinding.SuccessResultDialogBindingImpl;
import com.calsario.drivingschool.databinding.ViewAnswersLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants run from 1 to 25 with no zero, because SparseIntArray.get returns 0 for an
   * absent key and getDataBinder treats 0 as an unknown layout. A new layout needs the next unused
   * number here, an entry in both lookup tables and a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONPACKS = 1;

  private static final int LAYOUT_FAILURERESULTDIALOG = 2;

  private static final int LAYOUT_IMGINFORMATIONACTIVITY = 3;

  private static final int LAYOUT_IMGINFORMATIONHOLDER = 4;

  private static final int LAYOUT_IMGINFORMATIONSACTIVITY = 5;

  private static final int LAYOUT_LEVELACTIVITY = 6;

  private static final int LAYOUT_LEVELCONTROLS = 7;

  private static final int LAYOUT_MODAWANAACTIVITY = 8;

  private static final int LAYOUT_MODAWANACONTENTACTIVITY = 9;

  private static final int LAYOUT_MODAWANAHOLDER = 10;

  private static final int LAYOUT_PACKDETAILSFRAGMENT = 11;

  private static final int LAYOUT_PENALESACTIVITY = 12;

  private static final int LAYOUT_PENALESCONTENTACTIVITY = 13;

  private static final int LAYOUT_PENALESCONTENTHOLDER = 14;

  private static final int LAYOUT_PENALESHOLDER = 15;

  private static final int LAYOUT_PENALESINFODIALOG = 16;

  private static final int LAYOUT_QAACTIVITY = 17;

  private static final int LAYOUT_QAHOLDER = 18;

  private static final int LAYOUT_SELECTIONSERIESFRAGMENT = 19;

  private static final int LAYOUT_SELECTIONSERIESHOLDER = 20;

  private static final int LAYOUT_SOKOACTIVITY = 21;

  private static final int LAYOUT_SOKOHOLDER = 22;

  private static final int LAYOUT_SUBSCRIPTIONPACKLAYOUT = 23;

  private static final int LAYOUT_SUCCESSRESULTDIALOG = 24;

  private static final int LAYOUT_VIEWANSWERSLAYOUT = 25;

  /**
   * Keyed by the app's R.layout resource id and valued by the local constants above; sized for the
   * 25 entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Filled once at class initialization; each layout id must appear only once, since a second
    // put for the same key would overwrite the earlier mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsario.drivingschool.R.layout.activity_subscription_packs, LAYOUT_ACTIVITYSUBSCRIPTIONPACKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsario.drivingschool.R.layout.failure_result_dialog, LAYOUT_FAILURERESULTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsario.drivingschool.R.layout.img_information_activity, LAYOUT_IMGINFORMATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsario.drivingschool.R.layout.img_information_holder, LAYOUT_IMGINFORMATIONHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsario.drivingschool.R.layout.img_informations_activity, LAYOUT_IMGINFORMATIONSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsario.drivingschool.R.layout.level_activity, LAYOUT_LEVELACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsario.drivingschool.R.layout.level_controls, LAYOUT_LEVELCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsario.drivingschool.R.layout.modawana_activity, LAYOUT_MODAWANAACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsario.drivingschool.R.layout.modawana_content_activity, LAYOUT_MODAWANACONTENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsario.drivingschool.R.layout.modawana_holder, LAYOUT_MODAWANAHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsario.drivingschool.R.layout.pack_details_fragment, LAYOUT_PACKDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsario.drivingschool.R.layout.penales_activity, LAYOUT_PENALESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsario.drivingschool.R.layout.penales_content_activity, LAYOUT_PENALESCONTENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsario.drivingschool.R.layout.penales_content_holder, LAYOUT_PENALESCONTENTHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsario.drivingschool.R.layout.penales_holder, LAYOUT_PENALESHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsario.drivingschool.R.layout.penales_info_dialog, LAYOUT_PENALESINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsario.drivingschool.R.layout.qa_activity, LAYOUT_QAACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsario.drivingschool.R.layout.qa_holder, LAYOUT_QAHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsario.drivingschool.R.layout.selection_series_fragment, LAYOUT_SELECTIONSERIESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsario.drivingschool.R.layout.selection_series_holder, LAYOUT_SELECTIONSERIESHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsario.drivingschool.R.layout.soko_activity, LAYOUT_SOKOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsario.drivingschool.R.layout.soko_holder, LAYOUT_SOKOHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsario.drivingschool.R.layout.subscription_pack_layout, LAYOUT_SUBSCRIPTIONPACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsario.drivingschool.R.layout.success_result_dialog, LAYOUT_SUCCESSRESULTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsario.drivingschool.R.layout.view_answers_layout, LAYOUT_VIEWANSWERSLAYOUT);
  }

  /**
   * Called with the layout id the view was inflated from; a binding comes back only for layouts
   * listed in INTERNAL_LAYOUT_ID_LOOKUP whose root carries the expected tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table gives 0, for example a layout without data binding, and the method
    // then skips everything and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in; a known layout whose root has no tag is
      // treated as an error rather than a miss, so it throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag of its own layout and otherwise throws
      // IllegalArgumentException naming the layout and the tag received. Worked example: layoutId
      // R.layout.level_activity maps to 6, so a root tagged "layout/level_activity_0" gets a new
      // LevelActivityBindingImpl, while "layout/qa_holder_0" on that same view throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSUBSCRIPTIONPACKS: {
          // equals is called on the string literal, so a tag of any type can be compared without a
          // cast; a tag that is not a String simply fails the match and reaches the throw.
          if ("layout/activity_subscription_packs_0".equals(tag)) {
            return new ActivitySubscriptionPacksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription_packs is invalid. Received: " + tag);
        }
        case  LAYOUT_FAILURERESULTDIALOG: {
          if ("layout/failure_result_dialog_0".equals(tag)) {
            return new FailureResultDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for failure_result_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_IMGINFORMATIONACTIVITY: {
          if ("layout/img_information_activity_0".equals(tag)) {
            return new ImgInformationActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for img_information_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_IMGINFORMATIONHOLDER: {
          if ("layout/img_information_holder_0".equals(tag)) {
            return new ImgInformationHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for img_information_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_IMGINFORMATIONSACTIVITY: {
          if ("layout/img_informations_activity_0".equals(tag)) {
            return new ImgInformationsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for img_informations_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LEVELACTIVITY: {
          if ("layout/level_activity_0".equals(tag)) {
            return new LevelActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for level_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LEVELCONTROLS: {
          if ("layout/level_controls_0".equals(tag)) {
            return new LevelControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for level_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_MODAWANAACTIVITY: {
          if ("layout/modawana_activity_0".equals(tag)) {
            return new ModawanaActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for modawana_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MODAWANACONTENTACTIVITY: {
          if ("layout/modawana_content_activity_0".equals(tag)) {
            return new ModawanaContentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for modawana_content_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MODAWANAHOLDER: {
          if ("layout/modawana_holder_0".equals(tag)) {
            return new ModawanaHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for modawana_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_PACKDETAILSFRAGMENT: {
          if ("layout/pack_details_fragment_0".equals(tag)) {
            return new PackDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pack_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PENALESACTIVITY: {
          if ("layout/penales_activity_0".equals(tag)) {
            return new PenalesActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for penales_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PENALESCONTENTACTIVITY: {
          if ("layout/penales_content_activity_0".equals(tag)) {
            return new PenalesContentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for penales_content_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PENALESCONTENTHOLDER: {
          if ("layout/penales_content_holder_0".equals(tag)) {
            return new PenalesContentHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for penales_content_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_PENALESHOLDER: {
          if ("layout/penales_holder_0".equals(tag)) {
            return new PenalesHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for penales_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_PENALESINFODIALOG: {
          if ("layout/penales_info_dialog_0".equals(tag)) {
            return new PenalesInfoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for penales_info_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_QAACTIVITY: {
          if ("layout/qa_activity_0".equals(tag)) {
            return new QaActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qa_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_QAHOLDER: {
          if ("layout/qa_holder_0".equals(tag)) {
            return new QaHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qa_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTIONSERIESFRAGMENT: {
          if ("layout/selection_series_fragment_0".equals(tag)) {
            return new SelectionSeriesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selection_series_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTIONSERIESHOLDER: {
          if ("layout/selection_series_holder_0".equals(tag)) {
            return new SelectionSeriesHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selection_series_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_SOKOACTIVITY: {
          if ("layout/soko_activity_0".equals(tag)) {
            return new SokoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soko_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SOKOHOLDER: {
          if ("layout/soko_holder_0".equals(tag)) {
            return new SokoHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soko_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONPACKLAYOUT: {
          if ("layout/subscription_pack_layout_0".equals(tag)) {
            return new SubscriptionPackLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_pack_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SUCCESSRESULTDIALOG: {
          if ("layout/success_result_dialog_0".equals(tag)) {
            return new SuccessResultDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for success_result_dialog is invalid. Received: " + tag);
        }
        // Last constant, 25. Every case either returns or throws, so none falls through into the
        // next, and no default is needed because the check above only admits values that the table
        // holds.
        case  LAYOUT_VIEWANSWERSLAYOUT: {
          if ("layout/view_answers_layout_0".equals(tag)) {
            return new ViewAnswersLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_answers_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not found in INTERNAL_LAYOUT_ID_LOOKUP, since every
    // switch case returns or throws.
    return null;
  }

  /**
   * Variant for a layout given as several root views rather than one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and only for presence. No case here builds a
      // binding from several views, so once this check passes the method returns null for every
      // input.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a root view tag back into the layout resource
   * id it came from.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map; 0 is also the result for any tag this mapper
    // does not know.
    if (tag == null) {
      return 0;
    }
    // "layout/qa_holder_0" yields R.layout.qa_holder, while the same name with any other suffix is
    // absent and yields 0. The Integer is unboxed only after the null check, so a missing key
    // cannot throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so only id 0 yields a name, "_all",
    // and every other id yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds exactly one mapper, and a new instance of it is created on every call rather
    // than cached.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the table in a nested class means it is built only when the class is first used, which
   * here is the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // 0 is the only variable id registered, so the initial capacity of 1 matches the contents.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId, initialized on first use of that method. Its keys must
   * stay identical to the literals tested in getDataBinder, or the two methods would disagree
   * about which tags are valid.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each key is the tag getDataBinder accepts for the same layout: "layout/", then the layout
      // name, then "_0".
      sKeys.put("layout/activity_subscription_packs_0", com.calsario.drivingschool.R.layout.activity_subscription_packs);
      sKeys.put("layout/failure_result_dialog_0", com.calsario.drivingschool.R.layout.failure_result_dialog);
      sKeys.put("layout/img_information_activity_0", com.calsario.drivingschool.R.layout.img_information_activity);
      sKeys.put("layout/img_information_holder_0", com.calsario.drivingschool.R.layout.img_information_holder);
      sKeys.put("layout/img_informations_activity_0", com.calsario.drivingschool.R.layout.img_informations_activity);
      sKeys.put("layout/level_activity_0", com.calsario.drivingschool.R.layout.level_activity);
      sKeys.put("layout/level_controls_0", com.calsario.drivingschool.R.layout.level_controls);
      sKeys.put("layout/modawana_activity_0", com.calsario.drivingschool.R.layout.modawana_activity);
      sKeys.put("layout/modawana_content_activity_0", com.calsario.drivingschool.R.layout.modawana_content_activity);
      sKeys.put("layout/modawana_holder_0", com.calsario.drivingschool.R.layout.modawana_holder);
      sKeys.put("layout/pack_details_fragment_0", com.calsario.drivingschool.R.layout.pack_details_fragment);
      sKeys.put("layout/penales_activity_0", com.calsario.drivingschool.R.layout.penales_activity);
      sKeys.put("layout/penales_content_activity_0", com.calsario.drivingschool.R.layout.penales_content_activity);
      sKeys.put("layout/penales_content_holder_0", com.calsario.drivingschool.R.layout.penales_content_holder);
      sKeys.put("layout/penales_holder_0", com.calsario.drivingschool.R.layout.penales_holder);
      sKeys.put("layout/penales_info_dialog_0", com.calsario.drivingschool.R.layout.penales_info_dialog);
      sKeys.put("layout/qa_activity_0", com.calsario.drivingschool.R.layout.qa_activity);
      sKeys.put("layout/qa_holder_0", com.calsario.drivingschool.R.layout.qa_holder);
      sKeys.put("layout/selection_series_fragment_0", com.calsario.drivingschool.R.layout.selection_series_fragment);
      sKeys.put("layout/selection_series_holder_0", com.calsario.drivingschool.R.layout.selection_series_holder);
      sKeys.put("layout/soko_activity_0", com.calsario.drivingschool.R.layout.soko_activity);
      sKeys.put("layout/soko_holder_0", com.calsario.drivingschool.R.layout.soko_holder);
      sKeys.put("layout/subscription_pack_layout_0", com.calsario.drivingschool.R.layout.subscription_pack_layout);
      sKeys.put("layout/success_result_dialog_0", com.calsario.drivingschool.R.layout.success_result_dialog);
      sKeys.put("layout/view_answers_layout_0", com.calsario.drivingschool.R.layout.view_answers_layout);
    }
  }
}

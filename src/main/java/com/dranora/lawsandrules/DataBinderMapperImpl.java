/*
 * Maps this app's layout resources to their binding classes for the Android data binding library.
 * A static table turns each R.layout id into an internal number from 1 to 36. getDataBinder
 * switches on that number, checks the root view's tag string and constructs the matching binding.
 * getLayoutId goes the other way, from a tag string back to the R.layout id, through a nested map
 * holding the same 36 tags. convertBrIdToString names binding-variable ids, and
 * collectDependencies hands back two further mapper instances from other packages.
 */
package com.dranora.lawsandrules;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.dranora.lawsandrules.databinding.ActivityBookDetailBindingImpl;
import com.dranora.lawsandrules.databinding.ActivityBookItemBindingImpl;
import com.dranora.lawsandrules.databinding.ActivityBookMenuBindingImpl;
import com.dranora.lawsandrules.databinding.ActivityBookTypeBindingImpl;
import com.dranora.lawsandrules.databinding.ActivityCollectionBindingImpl;
import com.dranora.lawsandrules.databinding.ActivityDemoBindingImpl;
import com.dranora.lawsandrules.databinding.ActivityDyBindingImpl;
import com.dranora.lawsandrules.databinding.ActivityFileBindingImpl;
import com.dranora.lawsandrules.databinding.ActivityFollowDetailsBindingImpl;
import com.dranora.lawsandrules.databinding.ActivityFollowSearchBindingImpl;
import com.dranora.lawsandrules.databinding.ActivityGdBindingImpl;
import com.dranora.lawsandrules.databinding.ActivityLoginBindingImpl;
import com.dranora.lawsandrules.databinding.ActivityMainBindingImpl;
import com.dranora.lawsandrules.databinding.ActivityMemberBindingImpl;
import com.dranora.lawsandrules.databinding.ActivityMyProblemBindingImpl;
import com.dranora.lawsandrules.databinding.ActivityRegisterBindingImpl;
import com.dranora.lawsandrules.databinding.ActivityResetMobileBindingImpl;
import com.dranora.lawsandrules.databinding.ActivityResetPwdBindingImpl;
import com.dranora.lawsandrules.databinding.ActivityRwebBindingImpl;
import com.dranora.lawsandrules.databinding.ActivitySearchBindingImpl;
import com.dranora.lawsandrules.databinding.ActivityWdBindingImpl;
import com.dranora.lawsandrules.databinding.ActivityWelComeBindingImpl;
import com.dranora.lawsandrules.databinding.DemoMineBindingImpl;
import com.dranora.lawsandrules.databinding.DialogUpdateVersionBindingImpl;
import com.dranora.lawsandrules.databinding.FragBookTypeBindingImpl;
import com.dranora.lawsandrules.databinding.FragHomeBindingImpl;
import com.dranora.lawsandrules.databinding.FragMineBindingImpl;
import com.dranora.lawsandrules.databinding.FragmentFollowBindingImpl;
import com.dranora.lawsandrules.databinding.FragmentFollowGdBindingImpl;
import com.dranora.lawsandrules.databinding.FragmentFollowWdBindingImpl;
import com.dranora.lawsandrules.databinding.FragmentHotBindingImpl;
import com.dranora.lawsandrules.databinding.FragmentMineWddyFrgBindingImpl;
import com.dranora.lawsandrules.databinding.FragmentMineWdfbFrgBindingImpl;
import com.dranora.lawsandrules.databinding.FragmentMyFollowProblemBindingImpl;
import com.dranora.lawsandrules.databinding.FragmentMyProposeProblemBindingImpl;
import com.dranora.lawsandrules.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Both lookup directions share the same 36 layouts. INTERNAL_LAYOUT_ID_LOOKUP and
 * InnerLayoutIdLookup must list the same R.layout ids, and each tag literal in the switch must
 * equal a key of InnerLayoutIdLookup. Otherwise getLayoutId could return an id for which
 * getDataBinder returns null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 36 with no gaps or repeats. Zero is left out because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as not one of these
   * layouts.
   */
  private static final int LAYOUT_ACTIVITYBOOKDETAIL = 1;

  private static final int LAYOUT_ACTIVITYBOOKITEM = 2;

  private static final int LAYOUT_ACTIVITYBOOKMENU = 3;

  private static final int LAYOUT_ACTIVITYBOOKTYPE = 4;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 5;

  private static final int LAYOUT_ACTIVITYDEMO = 6;

  private static final int LAYOUT_ACTIVITYDY = 7;

  private static final int LAYOUT_ACTIVITYFILE = 8;

  private static final int LAYOUT_ACTIVITYFOLLOWDETAILS = 9;

  private static final int LAYOUT_ACTIVITYFOLLOWSEARCH = 10;

  private static final int LAYOUT_ACTIVITYGD = 11;

  private static final int LAYOUT_ACTIVITYLOGIN = 12;

  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYMEMBER = 14;

  private static final int LAYOUT_ACTIVITYMYPROBLEM = 15;

  private static final int LAYOUT_ACTIVITYREGISTER = 16;

  private static final int LAYOUT_ACTIVITYRESETMOBILE = 17;

  private static final int LAYOUT_ACTIVITYRESETPWD = 18;

  private static final int LAYOUT_ACTIVITYRWEB = 19;

  private static final int LAYOUT_ACTIVITYSEARCH = 20;

  private static final int LAYOUT_ACTIVITYWD = 21;

  private static final int LAYOUT_ACTIVITYWELCOME = 22;

  private static final int LAYOUT_DEMOMINE = 23;

  private static final int LAYOUT_DIALOGUPDATEVERSION = 24;

  private static final int LAYOUT_FRAGBOOKTYPE = 25;

  private static final int LAYOUT_FRAGHOME = 26;

  private static final int LAYOUT_FRAGMINE = 27;

  private static final int LAYOUT_FRAGMENTFOLLOW = 28;

  private static final int LAYOUT_FRAGMENTFOLLOWGD = 29;

  private static final int LAYOUT_FRAGMENTFOLLOWWD = 30;

  private static final int LAYOUT_FRAGMENTHOT = 31;

  private static final int LAYOUT_FRAGMENTMINEWDDYFRG = 32;

  private static final int LAYOUT_FRAGMENTMINEWDFBFRG = 33;

  private static final int LAYOUT_FRAGMENTMYFOLLOWPROBLEM = 34;

  private static final int LAYOUT_FRAGMENTMYPROPOSEPROBLEM = 35;

  /**
   * The highest number, 36, equals the entry count used to size both lookup tables. Adding a
   * layout means a new constant 37, one more put in each table and one more switch case.
   */
  private static final int LAYOUT_TOOLBAR = 36;

  /**
   * Keys are R.layout resource ids and values are the constants above. The capacity of 36 is only
   * an initial size, so an extra entry would still fit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Filled once when the class is initialised, so the table is complete before either
    // getDataBinder overload can read it. Example: R.layout.activity_book_detail maps to 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranora.lawsandrules.R.layout.activity_book_detail, LAYOUT_ACTIVITYBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranora.lawsandrules.R.layout.activity_book_item, LAYOUT_ACTIVITYBOOKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranora.lawsandrules.R.layout.activity_book_menu, LAYOUT_ACTIVITYBOOKMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranora.lawsandrules.R.layout.activity_book_type, LAYOUT_ACTIVITYBOOKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranora.lawsandrules.R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranora.lawsandrules.R.layout.activity_demo, LAYOUT_ACTIVITYDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranora.lawsandrules.R.layout.activity_dy, LAYOUT_ACTIVITYDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranora.lawsandrules.R.layout.activity_file, LAYOUT_ACTIVITYFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranora.lawsandrules.R.layout.activity_follow_details, LAYOUT_ACTIVITYFOLLOWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranora.lawsandrules.R.layout.activity_follow_search, LAYOUT_ACTIVITYFOLLOWSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranora.lawsandrules.R.layout.activity_gd, LAYOUT_ACTIVITYGD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranora.lawsandrules.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranora.lawsandrules.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranora.lawsandrules.R.layout.activity_member, LAYOUT_ACTIVITYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranora.lawsandrules.R.layout.activity_my_problem, LAYOUT_ACTIVITYMYPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranora.lawsandrules.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranora.lawsandrules.R.layout.activity_reset_mobile, LAYOUT_ACTIVITYRESETMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranora.lawsandrules.R.layout.activity_reset_pwd, LAYOUT_ACTIVITYRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranora.lawsandrules.R.layout.activity_rweb, LAYOUT_ACTIVITYRWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranora.lawsandrules.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranora.lawsandrules.R.layout.activity_wd, LAYOUT_ACTIVITYWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranora.lawsandrules.R.layout.activity_wel_come, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranora.lawsandrules.R.layout.demo_mine, LAYOUT_DEMOMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranora.lawsandrules.R.layout.dialog_update_version, LAYOUT_DIALOGUPDATEVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranora.lawsandrules.R.layout.frag_book_type, LAYOUT_FRAGBOOKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranora.lawsandrules.R.layout.frag_home, LAYOUT_FRAGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranora.lawsandrules.R.layout.frag_mine, LAYOUT_FRAGMINE);
    // fragment_follow, fragment_follow__gd and fragment_follow__wd are three distinct resources,
    // and each gets its own number: 28, 29 and 30.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranora.lawsandrules.R.layout.fragment_follow, LAYOUT_FRAGMENTFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranora.lawsandrules.R.layout.fragment_follow__gd, LAYOUT_FRAGMENTFOLLOWGD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranora.lawsandrules.R.layout.fragment_follow__wd, LAYOUT_FRAGMENTFOLLOWWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranora.lawsandrules.R.layout.fragment_hot, LAYOUT_FRAGMENTHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranora.lawsandrules.R.layout.fragment_mine__wddy__frg, LAYOUT_FRAGMENTMINEWDDYFRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranora.lawsandrules.R.layout.fragment_mine__wdfb__frg, LAYOUT_FRAGMENTMINEWDFBFRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranora.lawsandrules.R.layout.fragment_my_follow_problem, LAYOUT_FRAGMENTMYFOLLOWPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranora.lawsandrules.R.layout.fragment_my_propose_problem, LAYOUT_FRAGMENTMYPROPOSEPROBLEM);
    // toolbar is the last entry and maps to 36. Because the 36 R.layout ids name distinct
    // resources, the table ends up holding 36 pairs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranora.lawsandrules.R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Builds the binding for a single-root layout. It narrows layoutId to an internal number, checks
   * the root view's tag against the one string accepted for that layout, and only then constructs
   * the binding class, passing component and view straight through.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId not in the table gives 0, so it skips the tag check entirely and reaches return
    // null. In that case the view need not even be tagged.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of the 36, so a missing tag is an
      // error just for these layouts.
      final Object tag = view.getTag();
      // Without this check a null tag would still fail later, through the string equals in the
      // matching case, but as IllegalArgumentException. This check raises a distinct
      // RuntimeException first.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact literal and either returns a new binding or
      // throws. No case falls through to the next, so for numbers 1 to 36 the switch never ends
      // without returning or throwing.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOOKDETAIL: {
          // The literal is on the left of equals, so String.equals does the comparison and accepts
          // any tag object. A tag of another type, or a string with another suffix such as
          // layout/activity_book_detail_1, does not match.
          if("layout/activity_book_detail_0".equals(tag)) {
            return new ActivityBookDetailBindingImpl(component, view);
          }
          // The message carries the received tag, so a wrong tag can be read from the exception.
          // Example: layoutId R.layout.activity_book_detail with tag layout/activity_login_0 ends
          // here.
          throw new IllegalArgumentException("The tag for activity_book_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKITEM: {
          if("layout/activity_book_item_0".equals(tag)) {
            return new ActivityBookItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKMENU: {
          if("layout/activity_book_menu_0".equals(tag)) {
            return new ActivityBookMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKTYPE: {
          if("layout/activity_book_type_0".equals(tag)) {
            return new ActivityBookTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTION: {
          if("layout/activity_collection_0".equals(tag)) {
            return new ActivityCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEMO: {
          if("layout/activity_demo_0".equals(tag)) {
            return new ActivityDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDY: {
          if("layout/activity_dy_0".equals(tag)) {
            return new ActivityDyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILE: {
          if("layout/activity_file_0".equals(tag)) {
            return new ActivityFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOLLOWDETAILS: {
          if("layout/activity_follow_details_0".equals(tag)) {
            return new ActivityFollowDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOLLOWSEARCH: {
          if("layout/activity_follow_search_0".equals(tag)) {
            return new ActivityFollowSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGD: {
          if("layout/activity_gd_0".equals(tag)) {
            return new ActivityGdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gd is invalid. Received: " + tag);
        }
        // Trace: getDataBinder(c, v, R.layout.activity_login) looks up 12 and lands here. With tag
        // layout/activity_login_0 it returns new ActivityLoginBindingImpl(c, v).
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBER: {
          if("layout/activity_member_0".equals(tag)) {
            return new ActivityMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPROBLEM: {
          if("layout/activity_my_problem_0".equals(tag)) {
            return new ActivityMyProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETMOBILE: {
          if("layout/activity_reset_mobile_0".equals(tag)) {
            return new ActivityResetMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPWD: {
          if("layout/activity_reset_pwd_0".equals(tag)) {
            return new ActivityResetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRWEB: {
          if("layout/activity_rweb_0".equals(tag)) {
            return new ActivityRwebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rweb is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWD: {
          if("layout/activity_wd_0".equals(tag)) {
            return new ActivityWdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wd is invalid. Received: " + tag);
        }
        // The tag keeps the layout file name activity_wel_come with its underscores, not the
        // joined spelling of the constant, so the literal must follow the resource name.
        case  LAYOUT_ACTIVITYWELCOME: {
          if("layout/activity_wel_come_0".equals(tag)) {
            return new ActivityWelComeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wel_come is invalid. Received: " + tag);
        }
        case  LAYOUT_DEMOMINE: {
          if("layout/demo_mine_0".equals(tag)) {
            return new DemoMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for demo_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEVERSION: {
          if("layout/dialog_update_version_0".equals(tag)) {
            return new DialogUpdateVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_version is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGBOOKTYPE: {
          if("layout/frag_book_type_0".equals(tag)) {
            return new FragBookTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_book_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGHOME: {
          if("layout/frag_home_0".equals(tag)) {
            return new FragHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMINE: {
          if("layout/frag_mine_0".equals(tag)) {
            return new FragMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOW: {
          if("layout/fragment_follow_0".equals(tag)) {
            return new FragmentFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
        }
        // The resource name here contains a double underscore, and the tag literal repeats it
        // exactly as fragment_follow__gd. Collapsing it to one underscore would make a correctly
        // tagged view throw.
        case  LAYOUT_FRAGMENTFOLLOWGD: {
          if("layout/fragment_follow__gd_0".equals(tag)) {
            return new FragmentFollowGdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow__gd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOWWD: {
          if("layout/fragment_follow__wd_0".equals(tag)) {
            return new FragmentFollowWdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow__wd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOT: {
          if("layout/fragment_hot_0".equals(tag)) {
            return new FragmentHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hot is invalid. Received: " + tag);
        }
        // The same rule holds for fragment_mine__wddy__frg: both double underscores appear in the
        // tag literal, the resource id and the InnerLayoutIdLookup key.
        case  LAYOUT_FRAGMENTMINEWDDYFRG: {
          if("layout/fragment_mine__wddy__frg_0".equals(tag)) {
            return new FragmentMineWddyFrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine__wddy__frg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEWDFBFRG: {
          if("layout/fragment_mine__wdfb__frg_0".equals(tag)) {
            return new FragmentMineWdfbFrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine__wdfb__frg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYFOLLOWPROBLEM: {
          if("layout/fragment_my_follow_problem_0".equals(tag)) {
            return new FragmentMyFollowProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_follow_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPROPOSEPROBLEM: {
          if("layout/fragment_my_propose_problem_0".equals(tag)) {
            return new FragmentMyProposeProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_propose_problem is invalid. Received: " + tag);
        }
        // This is the last case, number 36. A new layout needs its own case here as well as its
        // table entries, since a number with no case leaves the switch and returns null.
        case  LAYOUT_TOOLBAR: {
          if("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP; for listed layouts every
    // path above returns or throws.
    return null;
  }

  /**
   * Overload for layouts whose bindings span several root views. It rejects a null or empty array
   * before any lookup, then applies the same layout-number and tag checks as the single-view
   * version.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning here keeps an empty array from reaching views[0], which would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; this method does not read the other views in the array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no cases. For a listed layout with a tagged first view, control leaves it
      // and reaches return null, so the only effect of a listed layout here is the null-tag
      // exception.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id. Passing that id to getDataBinder as layoutId
   * resolves through INTERNAL_LAYOUT_ID_LOOKUP to the case that accepts the same tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map is touched, so a null tag returns 0 without initialising
    // InnerLayoutIdLookup. 0 is the same value returned for unknown tags.
    if (tag == null) {
      return 0;
    }
    // The first call here initialises InnerLayoutIdLookup and fills its 36 keys, since a nested
    // class's static block runs on first use. Example: layout/toolbar_0 gives R.layout.toolbar,
    // while layout/toolbar_1 gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields 0 rather than null, so callers get a plain int and 0 marks not found. A
    // present Integer is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Only 0 is held, and it gives
   * _all.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold, and that null is passed straight
    // back, so any id other than 0 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call holding two further mapper instances, one from the data
   * binding base-adapters package and one from another package. New instances are created on every
   * call rather than shared.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.setsuna.rbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is built only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Key 0 pairs with BR._all, whose value is also 0, so the id and its name agree across the
      // two classes.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Nested so that the 36-entry map is built on the first getLayoutId call rather than when
   * DataBinderMapperImpl itself loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings, each ending in _0, and values are R.layout ids. HashMap.put replaces
     * an existing value, so a duplicate key would keep only its last id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Example: layout/activity_book_detail_0 maps to R.layout.activity_book_detail, which
      // INTERNAL_LAYOUT_ID_LOOKUP then turns into 1.
      sKeys.put("layout/activity_book_detail_0", com.dranora.lawsandrules.R.layout.activity_book_detail);
      sKeys.put("layout/activity_book_item_0", com.dranora.lawsandrules.R.layout.activity_book_item);
      sKeys.put("layout/activity_book_menu_0", com.dranora.lawsandrules.R.layout.activity_book_menu);
      sKeys.put("layout/activity_book_type_0", com.dranora.lawsandrules.R.layout.activity_book_type);
      sKeys.put("layout/activity_collection_0", com.dranora.lawsandrules.R.layout.activity_collection);
      sKeys.put("layout/activity_demo_0", com.dranora.lawsandrules.R.layout.activity_demo);
      sKeys.put("layout/activity_dy_0", com.dranora.lawsandrules.R.layout.activity_dy);
      sKeys.put("layout/activity_file_0", com.dranora.lawsandrules.R.layout.activity_file);
      sKeys.put("layout/activity_follow_details_0", com.dranora.lawsandrules.R.layout.activity_follow_details);
      sKeys.put("layout/activity_follow_search_0", com.dranora.lawsandrules.R.layout.activity_follow_search);
      sKeys.put("layout/activity_gd_0", com.dranora.lawsandrules.R.layout.activity_gd);
      sKeys.put("layout/activity_login_0", com.dranora.lawsandrules.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.dranora.lawsandrules.R.layout.activity_main);
      sKeys.put("layout/activity_member_0", com.dranora.lawsandrules.R.layout.activity_member);
      sKeys.put("layout/activity_my_problem_0", com.dranora.lawsandrules.R.layout.activity_my_problem);
      sKeys.put("layout/activity_register_0", com.dranora.lawsandrules.R.layout.activity_register);
      sKeys.put("layout/activity_reset_mobile_0", com.dranora.lawsandrules.R.layout.activity_reset_mobile);
      sKeys.put("layout/activity_reset_pwd_0", com.dranora.lawsandrules.R.layout.activity_reset_pwd);
      sKeys.put("layout/activity_rweb_0", com.dranora.lawsandrules.R.layout.activity_rweb);
      sKeys.put("layout/activity_search_0", com.dranora.lawsandrules.R.layout.activity_search);
      sKeys.put("layout/activity_wd_0", com.dranora.lawsandrules.R.layout.activity_wd);
      sKeys.put("layout/activity_wel_come_0", com.dranora.lawsandrules.R.layout.activity_wel_come);
      sKeys.put("layout/demo_mine_0", com.dranora.lawsandrules.R.layout.demo_mine);
      sKeys.put("layout/dialog_update_version_0", com.dranora.lawsandrules.R.layout.dialog_update_version);
      sKeys.put("layout/frag_book_type_0", com.dranora.lawsandrules.R.layout.frag_book_type);
      sKeys.put("layout/frag_home_0", com.dranora.lawsandrules.R.layout.frag_home);
      sKeys.put("layout/frag_mine_0", com.dranora.lawsandrules.R.layout.frag_mine);
      sKeys.put("layout/fragment_follow_0", com.dranora.lawsandrules.R.layout.fragment_follow);
      sKeys.put("layout/fragment_follow__gd_0", com.dranora.lawsandrules.R.layout.fragment_follow__gd);
      sKeys.put("layout/fragment_follow__wd_0", com.dranora.lawsandrules.R.layout.fragment_follow__wd);
      sKeys.put("layout/fragment_hot_0", com.dranora.lawsandrules.R.layout.fragment_hot);
      sKeys.put("layout/fragment_mine__wddy__frg_0", com.dranora.lawsandrules.R.layout.fragment_mine__wddy__frg);
      sKeys.put("layout/fragment_mine__wdfb__frg_0", com.dranora.lawsandrules.R.layout.fragment_mine__wdfb__frg);
      sKeys.put("layout/fragment_my_follow_problem_0", com.dranora.lawsandrules.R.layout.fragment_my_follow_problem);
      sKeys.put("layout/fragment_my_propose_problem_0", com.dranora.lawsandrules.R.layout.fragment_my_propose_problem);
      // This is the last of the 36 keys. It mirrors the toolbar entry in INTERNAL_LAYOUT_ID_LOOKUP
      // and the final switch case.
      sKeys.put("layout/toolbar_0", com.dranora.lawsandrules.R.layout.toolbar);
    }
  }
}

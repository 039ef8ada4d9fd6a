/*
 * Holds direct references to the nineteen child views of the fragment_home layout and to its
 * RelativeLayout root, so callers read fields instead of repeating lookups. Both inflate methods
 * build the view tree and then hand it to bind; callers can also pass an existing tree straight to
 * bind. bind checks every view before the constructor runs, so a built instance never holds a null
 * field, and a missing view stops construction with an exception naming the first id not found.
 */
package com.ai.tool.android.modules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.tool.android.modules.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class; callers reach it only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btAddRole;

  @NonNull
  public final Button btChinese;

  @NonNull
  public final Button btEnglish;

  @NonNull
  public final Button btStartWriting;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final LinearLayout llHasRole;

  @NonNull
  public final LinearLayout llNoRole;

  @NonNull
  public final RadioButton radioBoy;

  @NonNull
  public final RadioButton radioGirl;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout rlInfoFilling;

  @NonNull
  public final RelativeLayout rlNewCharacter;

  @NonNull
  public final RecyclerView rvCharacter;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBabyFeatures;

  @NonNull
  public final TextView tvGround;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvInfoFilling;

  @NonNull
  public final TextView tvNewCharacter;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull Button btAddRole,
      @NonNull Button btChinese, @NonNull Button btEnglish, @NonNull Button btStartWriting,
      @NonNull EditText etNickname, @NonNull LinearLayout llHasRole, @NonNull LinearLayout llNoRole,
      @NonNull RadioButton radioBoy, @NonNull RadioButton radioGirl, @NonNull RadioGroup radioGroup,
      @NonNull RelativeLayout rlInfoFilling, @NonNull RelativeLayout rlNewCharacter,
      @NonNull RecyclerView rvCharacter, @NonNull TextView tvAge, @NonNull TextView tvBabyFeatures,
      @NonNull TextView tvGround, @NonNull TextView tvGuide, @NonNull TextView tvInfoFilling,
      @NonNull TextView tvNewCharacter) {
    this.rootView = rootView;
    this.btAddRole = btAddRole;
    this.btChinese = btChinese;
    this.btEnglish = btEnglish;
    this.btStartWriting = btStartWriting;
    this.etNickname = etNickname;
    this.llHasRole = llHasRole;
    this.llNoRole = llNoRole;
    this.radioBoy = radioBoy;
    this.radioGirl = radioGirl;
    this.radioGroup = radioGroup;
    this.rlInfoFilling = rlInfoFilling;
    this.rlNewCharacter = rlNewCharacter;
    this.rvCharacter = rvCharacter;
    this.tvAge = tvAge;
    this.tvBabyFeatures = tvBabyFeatures;
    this.tvGround = tvGround;
    this.tvGuide = tvGuide;
    this.tvInfoFilling = tvInfoFilling;
    this.tvNewCharacter = tvNewCharacter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; with a null parent the
   * inflater gives the root no layout params from the XML.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is passed only so the root gets layout
    // params that suit that parent. Attaching is done below so that the returned root is the
    // layout's root and not the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching needs a non-null parent; the root is added as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Every check shares one way out of the block. The only normal exit is the return at its end,
    // so code after the block runs only when id still holds the view that was not found. For
    // example, if bt_add_role is present but bt_chinese is absent, id is R.id.bt_chinese at the
    // break, and no later id is checked.
    missingId: {
      id = R.id.bt_add_role;
      // findChildViewById searches below the root and returns null when nothing matches. The
      // result is cast to the declared type, so a view of another class with this id fails with
      // ClassCastException, not null.
      Button btAddRole = ViewBindings.findChildViewById(rootView, id);
      if (btAddRole == null) {
        break missingId;
      }

      id = R.id.bt_chinese;
      Button btChinese = ViewBindings.findChildViewById(rootView, id);
      if (btChinese == null) {
        break missingId;
      }

      id = R.id.bt_english;
      Button btEnglish = ViewBindings.findChildViewById(rootView, id);
      if (btEnglish == null) {
        break missingId;
      }

      id = R.id.bt_start_writing;
      Button btStartWriting = ViewBindings.findChildViewById(rootView, id);
      if (btStartWriting == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.ll_has_role;
      LinearLayout llHasRole = ViewBindings.findChildViewById(rootView, id);
      if (llHasRole == null) {
        break missingId;
      }

      id = R.id.ll_no_role;
      LinearLayout llNoRole = ViewBindings.findChildViewById(rootView, id);
      if (llNoRole == null) {
        break missingId;
      }

      id = R.id.radio_boy;
      RadioButton radioBoy = ViewBindings.findChildViewById(rootView, id);
      if (radioBoy == null) {
        break missingId;
      }

      id = R.id.radio_girl;
      RadioButton radioGirl = ViewBindings.findChildViewById(rootView, id);
      if (radioGirl == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rl_info_filling;
      RelativeLayout rlInfoFilling = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoFilling == null) {
        break missingId;
      }

      id = R.id.rl_new_character;
      RelativeLayout rlNewCharacter = ViewBindings.findChildViewById(rootView, id);
      if (rlNewCharacter == null) {
        break missingId;
      }

      id = R.id.rv_character;
      RecyclerView rvCharacter = ViewBindings.findChildViewById(rootView, id);
      if (rvCharacter == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_baby_features;
      TextView tvBabyFeatures = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyFeatures == null) {
        break missingId;
      }

      id = R.id.tv_ground;
      TextView tvGround = ViewBindings.findChildViewById(rootView, id);
      if (tvGround == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_info_filling;
      TextView tvInfoFilling = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoFilling == null) {
        break missingId;
      }

      id = R.id.tv_new_character;
      TextView tvNewCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCharacter == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The cast needs the root view itself to be a
      // RelativeLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, btAddRole, btChinese, btEnglish,
          btStartWriting, etNickname, llHasRole, llNoRole, radioBoy, radioGirl, radioGroup,
          rlInfoFilling, rlNewCharacter, rvCharacter, tvAge, tvBabyFeatures, tvGround, tvGuide,
          tvInfoFilling, tvNewCharacter);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message reads
    // like Missing required view with ID: <package>:id/bt_chinese.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

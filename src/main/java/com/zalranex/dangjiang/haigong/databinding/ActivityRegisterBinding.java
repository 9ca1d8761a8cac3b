/*
 * Gives code typed access to the eight input and action views of activity_register, plus the
 * static ways to create or attach an instance. inflate builds the tree from that layout through
 * DataBindingUtil, bind wraps a tree already built, and both cast the library's result to this
 * type. Overloads without a DataBindingComponent use the library default. The constructor takes
 * the views in alphabetical field order, which differs from their order in the layout, so a
 * subclass must match the parameters and not the layout position.
 */
package com.zalranex.dangjiang.haigong.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zalranex.dangjiang.haigong.R;

/**
 * Typed holder for activity_register: the account fields, the three pickers and the register button.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
    @NonNull
    public final Button btnRegister;
    @NonNull
    public final EditText editAccount;
    @NonNull
    public final EditText editIdentityCard;
    @NonNull
    public final EditText editName;
    @NonNull
    public final EditText editPassword;
    @NonNull
    public final TextView textIdentityCategory;
    @NonNull
    public final TextView textSex;
    @NonNull
    public final TextView textUnitName;
    /**
     * All eight views are required and final; each is assigned once here and never replaced.
     */
    protected ActivityRegisterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnRegister
        , EditText editAccount
        , EditText editIdentityCard
        , EditText editName
        , EditText editPassword
        , TextView textIdentityCategory
        , TextView textSex
        , TextView textUnitName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegister = btnRegister;
        this.editAccount = editAccount;
        this.editIdentityCard = editIdentityCard;
        this.editName = editName;
        this.editPassword = editPassword;
        this.textIdentityCategory = textIdentityCategory;
        this.textSex = textSex;
        this.textUnitName = textUnitName;
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the tree is added to root; otherwise root only supplies layout
     * parameters, or none if it is null.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRegisterBinding)DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Returns a detached tree, as if root were null and attachToRoot false.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRegisterBinding)DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, null, false, bindingComponent);
    }
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an activity_register tree for the cast to hold.
     */
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRegisterBinding)bind(bindingComponent, view, R.layout.activity_register);
    }
}

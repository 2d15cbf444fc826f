/*
 * Keeps the form's four text inputs and a bound EmailSendDto in step in both directions. Setting
 * the DTO or invalidating marks bits in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits and pushes the DTO's values into the inputs. On a full invalidate it
 * also attaches text watchers, whose inverse listeners copy each edit back into whichever DTO is
 * bound at that moment. Changes made inside the DTO are not observed, so only a new setEmailDto or
 * invalidateAll refreshes the views.
 */
package com.brarazo.web2app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brarazo.web2app.EmailSendDto;
import com.google.android.material.textfield.TextInputEditText;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout and the four inputs, with no included layouts and no views
        // found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root layout and 1 to 4 are the four bound fields, in the order of the layout.
     * The casts follow the superclass constructor's parameter order.
     */
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[1]
            , (TextInputEditText) bindings[3]
            );
        // The layout tags used to locate these views are cleared once the views are held in
        // fields.
        this.appTitle.setTag(null);
        this.emailAddress.setTag(null);
        this.fullName.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.website.setTag(null);
        // Stores this binding on the root, so the library can find it again from the view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2, so the first executeBindings
        // both fills the inputs and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x2 already passes both masks in executeBindings, so a
                // pending 0x1 loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 2 is the id of the EmailDto variable
        if (2 == variableId) {
            setEmailDto((EmailSendDto) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setEmailDto(@Nullable EmailSendDto EmailDto) {
        this.mEmailDto = EmailDto;
        synchronized(this) {
            // Sets only the value bit, so the next pass refills the inputs and leaves the watchers
            // from the first pass in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a flag set while binding runs is
            // kept for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmailSendDto EmailDto = mEmailDto;
        // Mask 0x3 fills the fields on a DTO change (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null DTO each input is given null text, which clears it.
            TextViewBindingAdapter.setText(this.fullName, EmailDto == null ? null : EmailDto.getFullNameDto());
            TextViewBindingAdapter.setText(this.emailAddress, EmailDto == null ? null : EmailDto.getEmailIDDto());
            TextViewBindingAdapter.setText(this.website, EmailDto == null ? null : EmailDto.getWebsiteUrlDto());
            TextViewBindingAdapter.setText(this.appTitle, EmailDto == null ? null : EmailDto.getAppTitleDto());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.fullName, null, null, null, fullNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailAddress, null, null, null, emailAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.website, null, null, null, websiteandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.appTitle, null, null, null, appTitleandroidTextAttrChanged);
        }
    }

    /**
     * Returns false because no local field is observed (the count passed up is 0), so edits inside
     * the DTO never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): EmailDto
        flag 1 (0x2L): null
    flag mapping end*/

    // The listeners below copy typed text into the DTO; with no DTO bound it stays in the view.
    private final InverseBindingListener fullNameandroidTextAttrChanged = () -> {
        if (mEmailDto != null) mEmailDto.setFullNameDto(TextViewBindingAdapter.getTextString(fullName));
    };
    private final InverseBindingListener emailAddressandroidTextAttrChanged = () -> {
        if (mEmailDto != null) mEmailDto.setEmailIDDto(TextViewBindingAdapter.getTextString(emailAddress));
    };
    private final InverseBindingListener websiteandroidTextAttrChanged = () -> {
        if (mEmailDto != null) mEmailDto.setWebsiteUrlDto(TextViewBindingAdapter.getTextString(website));
    };
    private final InverseBindingListener appTitleandroidTextAttrChanged = () -> {
        if (mEmailDto != null) mEmailDto.setAppTitleDto(TextViewBindingAdapter.getTextString(appTitle));
    };
}

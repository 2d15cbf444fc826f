/*
 * Binds an EmailSendDto to a preview screen in both directions: the setter stores the object and
 * marks it dirty, a rebind copies its four strings into four text views, and edits in those views
 * flow back into the object through listeners. Views are looked up once in the constructor from a
 * 14-slot array. A long bitmask, guarded by this object's lock, records what must be refreshed.
 * executeBindings snapshots and clears it, sets text for either flag, and attaches the text
 * watchers only for flag 0x2, which invalidateAll sets.
 */
package com.brarazo.web2app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brarazo.web2app.EmailSendDto;
import com.brarazo.web2app.R;

/**
 * Only one variable is bound and no observable fields are tracked, so changes made inside the DTO
 * after binding do not refresh the views until the setter or invalidateAll runs again.
 */
public class ActivityPreviewBindingImpl extends ActivityPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to their slots in the 14-entry array built by mapBindings; slots 0
        // to 4 are not in this map, and slot 0 is cast to the root RelativeLayout in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.registrationText, 5);
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.fullNametitle, 7);
        sViewsWithIds.put(R.id.emailaddtitle, 8);
        sViewsWithIds.put(R.id.websitetitle, 9);
        sViewsWithIds.put(R.id.appshow, 10);
        sViewsWithIds.put(R.id.submit, 11);
        sViewsWithIds.put(R.id.backbtn, 12);
        sViewsWithIds.put(R.id.bannerAd, 13);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 must exceed the highest slot used, 13, so a view added at a higher slot
        // needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[12]
            , (com.google.android.gms.ads.AdView) bindings[13]
            , (CardView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Tags are cleared on the bound text views and the root once they are found, and
        // setRootTag then associates the root with this binding.
        this.appTitleShow.setTag(null);
        this.emailAddressShow.setTag(null);
        this.fullNameShow.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.websiteShow.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so mDirtyFlags goes from all ones to 0x2 and the
        // first executeBindings both sets text and attaches the watchers; with no DTO set yet, the
        // four views get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x2 alone still passes the 0x3 test in
                // executeBindings, so a pending DTO change is still drawn.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, because the flags
            // start nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the EmailPreviewDto variable
        if (1 == variableId) {
            setEmailPreviewDto((EmailSendDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmailPreviewDto(@Nullable EmailSendDto EmailPreviewDto) {
        this.mEmailPreviewDto = EmailPreviewDto;
        synchronized(this) {
            // Sets only flag 0, so the next rebind updates text without re-attaching the watchers.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 1, then schedules a rebind instead of binding at once;
        // the views change only when executeBindings runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a setter call during binding sets a
            // fresh flag and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.brarazo.web2app.EmailSendDto EmailPreviewDto
        EmailSendDto EmailPreviewDto = mEmailPreviewDto;
        String emailIDDto = null;
        String appTitleDto = null;
        String fullNameDto = null;
        String websiteUrlDto = null;
        // The mask 0x3 means either flag. After setEmailPreviewDto the flags are 0x1, which passes
        // this test and fails the 0x2 test below, so only text is updated.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null DTO the four locals stay null and each view is set to null text.
            if (EmailPreviewDto != null) {
                emailIDDto = EmailPreviewDto.getEmailIDDto();
                appTitleDto = EmailPreviewDto.getAppTitleDto();
                fullNameDto = EmailPreviewDto.getFullNameDto();
                websiteUrlDto = EmailPreviewDto.getWebsiteUrlDto();
            }
            TextViewBindingAdapter.setText(this.appTitleShow, appTitleDto);
            TextViewBindingAdapter.setText(this.emailAddressShow, emailIDDto);
            TextViewBindingAdapter.setText(this.fullNameShow, fullNameDto);
            TextViewBindingAdapter.setText(this.websiteShow, websiteUrlDto);
        }
        // Watchers are attached only when flag 1 is set by invalidateAll, not on every setter
        // call.
        if ((dirtyFlags & 0x2L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.appTitleShow, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,
            (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
            appTitleShowandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailAddressShow, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,
            (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
            emailAddressShowandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fullNameShow, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,
            (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
            fullNameShowandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.websiteShow, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,
            (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
            websiteShowandroidTextAttrChanged);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): EmailPreviewDto
        flag 1 (0x2L): null
    flag mapping end*/

    // The listeners below copy text edited in the views back into the DTO.
   private InverseBindingListener appTitleShowandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mEmailPreviewDto.appTitleDto
            //         is mEmailPreviewDto.setAppTitleDto((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(appTitleShow);
            // The DTO is read when the edit happens, not when the listener was attached, so a
            // later setter call redirects edits to the new object; with no DTO the text stays only
            // in the view.
            EmailSendDto EmailPreviewDto = mEmailPreviewDto;
            boolean EmailPreviewDtoJavaLangObjectNull = false;

            EmailPreviewDtoJavaLangObjectNull = (EmailPreviewDto) != (null);
            if (EmailPreviewDtoJavaLangObjectNull) {


                // Writing into the DTO does not mark this binding dirty, so the views are not
                // redrawn in response.
                EmailPreviewDto.setAppTitleDto(((java.lang.String) (callbackArg_0)));
            }
        }
    };
   private InverseBindingListener emailAddressShowandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mEmailPreviewDto.emailIDDto
            //         is mEmailPreviewDto.setEmailIDDto((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailAddressShow);
            // Same write-back as the app title listener, here from the email view into
            // setEmailIDDto.
            EmailSendDto EmailPreviewDto = mEmailPreviewDto;
            boolean EmailPreviewDtoJavaLangObjectNull = false;

            EmailPreviewDtoJavaLangObjectNull = (EmailPreviewDto) != (null);
            if (EmailPreviewDtoJavaLangObjectNull) {


                EmailPreviewDto.setEmailIDDto(((java.lang.String) (callbackArg_0)));
            }
        }
    };
   private InverseBindingListener fullNameShowandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mEmailPreviewDto.fullNameDto
            //         is mEmailPreviewDto.setFullNameDto((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fullNameShow);
            // Same write-back as the app title listener, here from the full name view into
            // setFullNameDto.
            EmailSendDto EmailPreviewDto = mEmailPreviewDto;
            boolean EmailPreviewDtoJavaLangObjectNull = false;

            EmailPreviewDtoJavaLangObjectNull = (EmailPreviewDto) != (null);
            if (EmailPreviewDtoJavaLangObjectNull) {


                EmailPreviewDto.setFullNameDto(((java.lang.String) (callbackArg_0)));
            }
        }
    };
   private InverseBindingListener websiteShowandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mEmailPreviewDto.websiteUrlDto
            //         is mEmailPreviewDto.setWebsiteUrlDto((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(websiteShow);
            // Same write-back as the app title listener, here from the website view into
            // setWebsiteUrlDto.
            EmailSendDto EmailPreviewDto = mEmailPreviewDto;
            boolean EmailPreviewDtoJavaLangObjectNull = false;

            EmailPreviewDtoJavaLangObjectNull = (EmailPreviewDto) != (null);
            if (EmailPreviewDtoJavaLangObjectNull) {


                EmailPreviewDto.setWebsiteUrlDto(((java.lang.String) (callbackArg_0)));
            }
        }
    };
}

/*
 * Declares typed, non-null references to the views with ids in activity_driving_license_layout,
 * plus the included title binding. A subclass supplies these to the constructor after mapping the
 * view tree. The static inflate and bind methods build or attach a binding for
 * R.layout.activity_driving_license_layout through ViewDataBinding. The data-binding library then
 * picks the concrete class for that layout id. Most text inputs come as a trio: an EditText, an
 * error TextView and a plain View. Each photo slot comes as an ImageView plus None, Ok, Error and
 * ErrorMsg containers.
 */
package com.dallero.netcar.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallero.netcar.driver.R;

public abstract class ActivityDrivingLicenseLayoutBinding extends ViewDataBinding {
    /**
     * The brand trio: brand is the input, brandError its message view and brandView its companion
     * View; carIme, carNumber, carType, engine, natrue and recordNumber repeat the same pattern.
     */
    @NonNull
    public final EditText brand;
    @NonNull
    public final TextView brandError;
    @NonNull
    public final View brandView;
    /**
     * The carBack photo group: an ImageView with three state containers (carBackNone, carBackOk,
     * carBackError) and an ErrorMsg container; the licenseBack, licenseCar and licenseFront groups
     * have the same five parts.
     */
    @NonNull
    public final ImageView carBack;
    @NonNull
    public final LinearLayout carBackError;
    @NonNull
    public final LinearLayout carBackErrorMsg;
    @NonNull
    public final LinearLayout carBackNone;
    @NonNull
    public final RelativeLayout carBackOk;
    /**
     * carColor is a TextView rather than an EditText, wrapped by carColorLin with carColorView
     * beside it; unlike the trios it has no error view.
     */
    @NonNull
    public final TextView carColor;
    @NonNull
    public final LinearLayout carColorLin;
    @NonNull
    public final View carColorView;
    @NonNull
    public final EditText carIme;
    @NonNull
    public final TextView carImeError;
    @NonNull
    public final View carImeView;
    @NonNull
    public final EditText carNumber;
    @NonNull
    public final TextView carNumberError;
    @NonNull
    public final View carNumberView;
    @NonNull
    public final EditText carType;
    @NonNull
    public final TextView carTypeError;
    @NonNull
    public final View carTypeView;
    /**
     * certificateData and registerData are TextViews, not EditTexts, each with its own error view
     * and companion View.
     */
    @NonNull
    public final TextView certificateData;
    @NonNull
    public final TextView certificateDataError;
    @NonNull
    public final View certificateDataView;
    @NonNull
    public final EditText engine;
    @NonNull
    public final TextView engineError;
    @NonNull
    public final View engineView;
    @NonNull
    public final ImageView licenseBack;
    @NonNull
    public final LinearLayout licenseBackError;
    @NonNull
    public final LinearLayout licenseBackErrorMsg;
    @NonNull
    public final LinearLayout licenseBackNone;
    @NonNull
    public final RelativeLayout licenseBackOk;
    @NonNull
    public final ImageView licenseCar;
    @NonNull
    public final LinearLayout licenseCarError;
    @NonNull
    public final LinearLayout licenseCarErrorMsg;
    @NonNull
    public final LinearLayout licenseCarNone;
    @NonNull
    public final RelativeLayout licenseCarOk;
    @NonNull
    public final ImageView licenseFront;
    @NonNull
    public final LinearLayout licenseFrontError;
    @NonNull
    public final LinearLayout licenseFrontErrorMsg;
    @NonNull
    public final LinearLayout licenseFrontNone;
    @NonNull
    public final RelativeLayout licenseFrontOk;
    @NonNull
    public final EditText natrue;
    @NonNull
    public final TextView natrueError;
    @NonNull
    public final View natrueView;
    /**
     * people has an error view but, unlike the other inputs, no companion View; vehicleYears has
     * neither.
     */
    @NonNull
    public final EditText people;
    @NonNull
    public final TextView peopleError;
    @NonNull
    public final EditText recordNumber;
    @NonNull
    public final TextView recordNumberError;
    @NonNull
    public final View recordNumberView;
    @NonNull
    public final TextView registerData;
    @NonNull
    public final TextView registerDataError;
    @NonNull
    public final View registerDataView;
    @NonNull
    public final TextView submit;
    /**
     * This is a nested binding, not a view; the constructor registers it as a child binding of
     * this one.
     */
    @NonNull
    public final LayoutTitleBinding title;
    @NonNull
    public final EditText vehicleYears;
    /**
     * Parameters come in field order after the three base arguments; the subclass must pass casts
     * in exactly this order, because each argument is assigned to the field of the same name.
     */
    protected ActivityDrivingLicenseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText brand
        , TextView brandError
        , View brandView
        , ImageView carBack
        , LinearLayout carBackError
        , LinearLayout carBackErrorMsg
        , LinearLayout carBackNone
        , RelativeLayout carBackOk
        , TextView carColor
        , LinearLayout carColorLin
        , View carColorView
        , EditText carIme
        , TextView carImeError
        , View carImeView
        , EditText carNumber
        , TextView carNumberError
        , View carNumberView
        , EditText carType
        , TextView carTypeError
        , View carTypeView
        , TextView certificateData
        , TextView certificateDataError
        , View certificateDataView
        , EditText engine
        , TextView engineError
        , View engineView
        , ImageView licenseBack
        , LinearLayout licenseBackError
        , LinearLayout licenseBackErrorMsg
        , LinearLayout licenseBackNone
        , RelativeLayout licenseBackOk
        , ImageView licenseCar
        , LinearLayout licenseCarError
        , LinearLayout licenseCarErrorMsg
        , LinearLayout licenseCarNone
        , RelativeLayout licenseCarOk
        , ImageView licenseFront
        , LinearLayout licenseFrontError
        , LinearLayout licenseFrontErrorMsg
        , LinearLayout licenseFrontNone
        , RelativeLayout licenseFrontOk
        , EditText natrue
        , TextView natrueError
        , View natrueView
        , EditText people
        , TextView peopleError
        , EditText recordNumber
        , TextView recordNumberError
        , View recordNumberView
        , TextView registerData
        , TextView registerDataError
        , View registerDataView
        , TextView submit
        , LayoutTitleBinding title
        , EditText vehicleYears
    ) {
        // The base class sizes its observed-field storage from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.brand = brand;
        this.brandError = brandError;
        this.brandView = brandView;
        this.carBack = carBack;
        this.carBackError = carBackError;
        this.carBackErrorMsg = carBackErrorMsg;
        this.carBackNone = carBackNone;
        this.carBackOk = carBackOk;
        this.carColor = carColor;
        this.carColorLin = carColorLin;
        this.carColorView = carColorView;
        this.carIme = carIme;
        this.carImeError = carImeError;
        this.carImeView = carImeView;
        this.carNumber = carNumber;
        this.carNumberError = carNumberError;
        this.carNumberView = carNumberView;
        this.carType = carType;
        this.carTypeError = carTypeError;
        this.carTypeView = carTypeView;
        this.certificateData = certificateData;
        this.certificateDataError = certificateDataError;
        this.certificateDataView = certificateDataView;
        this.engine = engine;
        this.engineError = engineError;
        this.engineView = engineView;
        this.licenseBack = licenseBack;
        this.licenseBackError = licenseBackError;
        this.licenseBackErrorMsg = licenseBackErrorMsg;
        this.licenseBackNone = licenseBackNone;
        this.licenseBackOk = licenseBackOk;
        this.licenseCar = licenseCar;
        this.licenseCarError = licenseCarError;
        this.licenseCarErrorMsg = licenseCarErrorMsg;
        this.licenseCarNone = licenseCarNone;
        this.licenseCarOk = licenseCarOk;
        this.licenseFront = licenseFront;
        this.licenseFrontError = licenseFrontError;
        this.licenseFrontErrorMsg = licenseFrontErrorMsg;
        this.licenseFrontNone = licenseFrontNone;
        this.licenseFrontOk = licenseFrontOk;
        this.natrue = natrue;
        this.natrueError = natrueError;
        this.natrueView = natrueView;
        this.people = people;
        this.peopleError = peopleError;
        this.recordNumber = recordNumber;
        this.recordNumberError = recordNumberError;
        this.recordNumberView = recordNumberView;
        this.registerData = registerData;
        this.registerDataError = registerDataError;
        this.registerDataView = registerDataView;
        this.submit = submit;
        this.title = title;
        // This must run after title is assigned; it records the include as a contained binding of
        // this one.
        setContainedBinding(this.title);
        this.vehicleYears = vehicleYears;
    }
    @NonNull
    public static ActivityDrivingLicenseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; with attachToRoot false, root only supplies
        // layout parameters, following the LayoutInflater rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDrivingLicenseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under the given parent and returns the binding
        // object created for it.
        return ViewDataBinding.<ActivityDrivingLicenseLayoutBinding>inflateInternal(inflater, R.layout.activity_driving_license_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDrivingLicenseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new view tree is detached and gets no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDrivingLicenseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, the same as inflating with no parent.
        return ViewDataBinding.<ActivityDrivingLicenseLayoutBinding>inflateInternal(inflater, R.layout.activity_driving_license_layout, null, false, component);
    }
    public static ActivityDrivingLicenseLayoutBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; the default component is supplied.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDrivingLicenseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for the view under this layout id, and the result is
        // cast to this type.
        return (ActivityDrivingLicenseLayoutBinding)bind(component, view, R.layout.activity_driving_license_layout);
    }
}

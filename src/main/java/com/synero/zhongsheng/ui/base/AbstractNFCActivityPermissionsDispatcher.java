/*
 * Routes the coarse-location permission that AbstractNFCActivity needs before a Bluetooth scan.
 * requestSearchPermission starts the scan at once when the permission is held, and otherwise shows
 * the activity's rationale dialog or asks the system. onPermissionResult, called from the
 * activity's onRequestPermissionsResult, finishes the flow. Every request uses code 0, matching
 * REQUEST_SEARCHNEARESTBLEDEVICE.
 */
package com.synero.zhongsheng.ui.base;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class AbstractNFCActivityPermissionsDispatcher {

    private static final int REQUEST_SEARCHNEARESTBLEDEVICE = 0;

    private static final String[] LOCATION_PERMISSIONS = new String[]{"android.permission.ACCESS_COARSE_LOCATION"};


    static void requestSearchPermission(AbstractNFCActivity target){
        if(PermissionUtils.hasSelfPermissions(target, LOCATION_PERMISSIONS)){
            target.startBleSearch();
        }else{
            // When a rationale is due, the request is wrapped in an object whose proceed and
            // cancel are called by the dialog's buttons.
            if(PermissionUtils.shouldShowRequestPermissionRationale(target, LOCATION_PERMISSIONS)){
                SearchNearestBleDevicePermissionRequest searchNearestBleDevicePermissionRequest = new SearchNearestBleDevicePermissionRequest(target);
                target.showRationaleDialog(searchNearestBleDevicePermissionRequest);
            }else{
                ActivityCompat.requestPermissions(target, LOCATION_PERMISSIONS, 0x00);
            }
        }
    }

    static void onPermissionResult(AbstractNFCActivity target,
                                   int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SEARCHNEARESTBLEDEVICE:
                if(PermissionUtils.verifyPermissions(grantResults)){
                    target.startBleSearch();
                }else{
                    // When the platform offers no rationale after a denial, as after the user
                    // chose not to be asked again, the settings hint is shown; otherwise the
                    // denial is reported.
                    if(!PermissionUtils.shouldShowRequestPermissionRationale(target, LOCATION_PERMISSIONS)){
                        target.showPermissionSettingsHint();
                    }else{
                        target.onLocationPermissionDenied();
                    }
                }
                break;
            default:
                break;
        }
    }

    private static final class SearchNearestBleDevicePermissionRequest
            implements PermissionRequest {
        /**
         * Holds the activity weakly, so proceed and cancel do nothing once it has been collected.
         */
        private final WeakReference<AbstractNFCActivity> weakTarget;

        private SearchNearestBleDevicePermissionRequest(AbstractNFCActivity target) {
            this.weakTarget = new WeakReference<AbstractNFCActivity>(target);
        }

        @Override
        public void proceed() {
            AbstractNFCActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, LOCATION_PERMISSIONS, 0x00);
        }

        @Override
        public void cancel() {
            AbstractNFCActivity target = weakTarget.get();
            if (target == null) return;
            target.onLocationPermissionDenied();
        }

    }
}

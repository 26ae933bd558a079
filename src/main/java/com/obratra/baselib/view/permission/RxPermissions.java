/*
 * Wraps runtime permission checks and requests in RxJava Observables. The work in request() waits
 * until subscription: when every permission is already held, or the API level is below 23, it
 * emits true at once. When the activity is finishing it emits false. Otherwise it hands the
 * subscriber to a retained PermissionsFragment with no view, attached under a fixed tag. That
 * fragment makes the system request and queues any request made while one is outstanding. On the
 * answer it emits to the waiting subscriber whether every requested permission is now granted,
 * then starts the next queued request.
 */
package com.obratra.baselib.view.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * Runtime permissions as an Observable: request(...) asks through a headless fragment of the
 * activity and emits once whether every permission was granted.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissionsFragment";

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        // Below API 23, permissions are granted at install time, so every permission counts as
        // granted.
        return Build.VERSION.SDK_INT < 23
                || activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * An empty array gives true, so request() with no permissions emits true at once.
     */
    private boolean allGranted(String... permissions) {
        for (String p : permissions) {
            if (!isGranted(p)) {
                return false;
            }
        }
        return true;
    }

    public Observable<Boolean> request(final String... permissions) {
        // Observable.create runs the check on each subscription, so subscribing twice checks twice
        // and may ask twice.
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                if (allGranted(permissions)) {
                    subscriber.onNext(true);
                    subscriber.onCompleted();
                    return;
                }
                if (activity.isFinishing()) {
                    subscriber.onNext(false);
                    subscriber.onCompleted();
                    return;
                }
                // This subscriber is completed later, from
                // PermissionsFragment.onRequestPermissionsResult.
                getFragment().request(permissions, subscriber);
            }
        });
    }

    /**
     * True unless some permission is refused for good ("don't ask again"), i.e. asking again may
     * still work.
     */
    public Observable<Boolean> shouldShowRequestPermissionRationale(Activity activity, String... permissions) {
        if (Build.VERSION.SDK_INT < 23) {
            return Observable.just(true);
        }
        for (String p : permissions) {
            // Permissions already granted are skipped. The first one that is not granted and for
            // which the activity returns false makes the result false.
            if (!isGranted(p) && !activity.shouldShowRequestPermissionRationale(p)) {
                return Observable.just(false);
            }
        }
        return Observable.just(true);
    }

    private PermissionsFragment getFragment() {
        FragmentManager fm = activity.getFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            // executePendingTransactions applies the add right away. The fragment is then attached
            // before requestPermissions is called on it, and the next getFragment finds it by its
            // tag.
            fm.executePendingTransactions();
        }
        return fragment;
    }

    /** Headless fragment that owns the system permission dialog. */
    @TargetApi(23)
    public static class PermissionsFragment extends Fragment {
        /**
         * Results that arrive with any other request code are ignored.
         */
        private static final int REQUEST_CODE = 42;
        /**
         * Holds the subscriber of the request in flight; queued and queuedPermissions are parallel
         * lists, and entry i of one belongs with entry i of the other.
         */
        private final List<Subscriber<? super Boolean>> waiting = new ArrayList<>();
        private final List<Subscriber<? super Boolean>> queued = new ArrayList<>();
        private final List<String[]> queuedPermissions = new ArrayList<>();
        /**
         * The permissions of the request in flight; null means no request is outstanding.
         */
        private String[] pending;

        public PermissionsFragment() {
            // Retained so that the fragment keeps its queues and its pending request when the
            // activity is recreated.
            setRetainInstance(true);
        }

        void request(String[] permissions, Subscriber<? super Boolean> subscriber) {
            // A second request while the dialog is up is queued, and asked after the first one's
            // answer.
            if (pending == null) {
                waiting.add(subscriber);
                pending = permissions;
                requestPermissions(permissions, REQUEST_CODE);
            } else {
                queued.add(subscriber);
                queuedPermissions.add(permissions);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || pending == null) {
                return;
            }
            boolean granted = true;
            // The answer comes from checkSelfPermission on this fragment's pending permissions
            // rather than from grantResults. A detached fragment counts as not granted.
            for (String p : pending) {
                if (getActivity() == null
                        || getActivity().checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            // pending is cleared, and waiting is copied and emptied, before any subscriber is
            // called. A subscriber that requests again from onNext therefore goes straight to the
            // system dialog instead of to the queue.
            pending = null;
            List<Subscriber<? super Boolean>> subscribers = new ArrayList<>(waiting);
            waiting.clear();
            for (Subscriber<? super Boolean> s : subscribers) {
                // Subscribers that have already unsubscribed are not called.
                if (!s.isUnsubscribed()) {
                    s.onNext(granted);
                    s.onCompleted();
                }
            }
            if (!queued.isEmpty()) {
                // Takes the oldest queued request first. Both lists are removed at index 0, so
                // they stay paired.
                request(queuedPermissions.remove(0), queued.remove(0));
            }
        }
    }
}

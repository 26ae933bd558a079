/*
 * Switches the child fragment shown in DiscoveryFragment when a tab radio button is checked. Each
 * change uses one transaction: it hides every existing child, shows or adds the fragment for the
 * checked id, then commits. Fragments are tagged "TAG" plus the button id, so a fragment the child
 * fragment manager already holds is found and reused rather than added twice.
 */
package com.jalnetia.app.moudle.found;

import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import com.jalnetia.app.R;
import com.jalnetia.app.moudle.live.LiveTabsFragment;

final class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {

    final DiscoveryFragment host;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkId) {

        DiscoveryFragment host = this.host;
        // A fresh transaction is opened for each change, and the host keeps it so that
        // hideAllFragments and the switch below act on the same transaction.
        host.setTransaction(host.getChildFragmentManager().beginTransaction());
        DiscoveryFragment.hideAllFragments(host, host.getTransaction());
        // The lookup by tag comes first so the host's field is pointed at any fragment the manager
        // already has, even when the field itself is null.
        Fragment fragment = host.getChildFragmentManager().findFragmentByTag("TAG" + checkId);
        switch (checkId) {
            case R.id.rd_attract:
                if (fragment != null) {

                    host.setAttractFragment((AdAttractFragment) fragment);

                    host.getTransaction().show((Fragment) host.getAttractFragment());
                    break;
                }

                // When the fragment is not yet in the manager, the first choice creates it and
                // adds it to framelayout under its tag, and later choices just show it. For
                // example, the first tap on rd_attract adds a new AdAttractFragment, and a second
                // tap finds it by tag and shows it.
                if (host.getAttractFragment() == null) {
                    host.setAttractFragment(new AdAttractFragment());

                    host.getTransaction().add(R.id.framelayout, (Fragment) host.getAttractFragment(), "TAG" + checkId);
                } else {
                    host.getTransaction().show((Fragment) host.getAttractFragment());
                }
                break;
            case R.id.rd_data:
                if (fragment != null) {
                    host.setDataFragment((DataFragment) fragment);
                    host.getTransaction().show((Fragment) host.getDataFragment());
                    break;
                }

                if (host.getDataFragment() == null) {
                    host.setDataFragment(new DataFragment());
                    host.getTransaction().add(R.id.framelayout, (Fragment) host.getDataFragment(), "TAG" + checkId);
                } else {
                    host.getTransaction().show((Fragment) host.getDataFragment());
                }
                break;
            case R.id.rd_document:
                if (fragment != null) {
                    host.setDocumentFragment((FoundFragment) fragment);
                    host.getTransaction().show((Fragment) host.getDocumentFragment());
                    break;
                }

                if (host.getDocumentFragment() == null) {
                    host.setDocumentFragment(new FoundFragment());
                    host.getTransaction().add(R.id.framelayout, (Fragment) host.getDocumentFragment(), "TAG" + checkId);
                } else {
                    host.getTransaction().show((Fragment) host.getDocumentFragment());
                }
                break;
            case R.id.rd_living:
                if (fragment != null) {

                    host.setLivingFragment((LiveTabsFragment) fragment);

                    host.getTransaction().show((Fragment) host.getLivingFragment());
                    break;
                }

                if (host.getLivingFragment() == null) {
                    host.setLivingFragment(new LiveTabsFragment());

                    host.getTransaction().add(R.id.framelayout, (Fragment) host.getLivingFragment(), "TAG" + checkId);
                } else {
                    host.getTransaction().show((Fragment) host.getLivingFragment());
                }
                break;
        }


        // commitAllowingStateLoss lets the switch commit even after the host's state has been
        // saved, accepting that this change may be lost on restore.
        host.getTransaction().commitAllowingStateLoss();
    }


    TabCheckedListener(DiscoveryFragment discoveryFragment) {
        this.host = discoveryFragment;
    }
}

/*
 * Exposes a fixed user name and day count as read-only LiveData, both set once in the constructor.
 * Its fields and values match NotificationsViewModel's, and the two classes are separate, so
 * editing one does not change the other.
 */
package com.briverex.quchuangmiao.ui.notifications;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ProfileViewModel extends ViewModel {

    private final MutableLiveData<String> mUserName;
    private final MutableLiveData<Integer> mUserDays;

    public ProfileViewModel() {
        mUserName = new MutableLiveData<>();
        mUserName.setValue("用户j67iha");

        mUserDays = new MutableLiveData<>();
        mUserDays.setValue(92);
    }

    public LiveData<String> getUserName() {
        return mUserName;
    }

    public LiveData<Integer> getUserDays() {
        return mUserDays;
    }
}

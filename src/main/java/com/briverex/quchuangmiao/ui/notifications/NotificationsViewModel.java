/*
 * Holds a user name and a day count as LiveData, each set once in the constructor to a fixed
 * value. Only read-only LiveData is exposed, so nothing outside the class can change either value.
 */
package com.briverex.quchuangmiao.ui.notifications;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class NotificationsViewModel extends ViewModel {

    private final MutableLiveData<String> mUserName;
    private final MutableLiveData<Integer> mUserDays;

    public NotificationsViewModel() {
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

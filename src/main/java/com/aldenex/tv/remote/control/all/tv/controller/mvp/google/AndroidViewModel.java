/*
 * Keeps two LiveData holders across configuration changes; AndroidActivity observes infoLiveData
 * through a FunctionDelegateObserver.
 */
package com.aldenex.tv.remote.control.all.tv.controller.mvp.google;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class AndroidViewModel extends ViewModel {
    public final MutableLiveData infoLiveData = new MutableLiveData<>();
    public final MutableLiveData stateLiveData = new MutableLiveData<>();
}

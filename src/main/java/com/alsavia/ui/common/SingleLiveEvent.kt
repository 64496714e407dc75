/*
 * Declares a LiveData subtype that adds no behaviour of its own.
 */
package com.alsavia.ui.common

import androidx.lifecycle.MutableLiveData

class SingleLiveEvent<T> : MutableLiveData<T>()

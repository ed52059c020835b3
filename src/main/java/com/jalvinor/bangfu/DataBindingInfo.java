package com.jalvinor.bangfu;

import androidx.databinding.BindingBuildInfo;

/**
 * Collects information for Data Binding.
 */
@BindingBuildInfo
public class DataBindingInfo {
}

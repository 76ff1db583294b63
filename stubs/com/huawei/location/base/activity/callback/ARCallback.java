// Stand-in for the Huawei HMS location kit's internal ARCallback (not served): receives activity recognition results.
package com.huawei.location.base.activity.callback;

import com.huawei.hms.location.entity.activity.ActivityRecognitionResult;

public interface ARCallback {
    void onActivityRecognition(ActivityRecognitionResult activityRecognitionResult);
}

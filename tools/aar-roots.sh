#!/usr/bin/env bash
# The AAR libraries the app names directly; prints the flattened closure as <dependency> elements
# for pom.xml (paste them over the generated block).  The mirror lacks lifecycle-process and
# lifecycle-viewmodel-savedstate 2.8.3, hence the pin.
exec python3 "$(dirname "$0")/aar-closure.py" --xml --pin 'androidx.lifecycle:*:2.8.7' \
  androidx.appcompat:appcompat:1.6.1 \
  androidx.fragment:fragment-ktx:1.6.2 \
  androidx.recyclerview:recyclerview:1.3.2 \
  androidx.constraintlayout:constraintlayout:2.1.4 \
  androidx.preference:preference:1.2.1 \
  androidx.viewpager2:viewpager2:1.1.0 \
  androidx.work:work-runtime-ktx:2.9.1 \
  androidx.biometric:biometric:1.1.0 \
  androidx.databinding:databinding-runtime:9.0.0 \
  androidx.databinding:databinding-adapters:9.0.0 \
  com.google.android.material:material:1.11.0 \
  androidx.activity:activity-compose:1.9.3 \
  androidx.compose.runtime:runtime-android:1.7.6 \
  androidx.compose.ui:ui-android:1.7.6 \
  androidx.compose.foundation:foundation-android:1.7.6 \
  androidx.compose.material:material-android:1.7.6 \
  androidx.compose.material:material-icons-core-android:1.7.6 \
  com.google.accompanist:accompanist-insets:0.28.0 \
  com.google.android.gms:play-services-auth:20.7.0 \
  com.android.billingclient:billing:4.0.0 \
  com.facebook.android:facebook-login:16.0.0 \
  com.flurry.android:analytics:12.13.0 \
  com.github.castorflex.smoothprogressbar:library:1.1.0

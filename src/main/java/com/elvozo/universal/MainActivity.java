/*
 * Declares the app's activity, which inherits all behavior from Capacitor's BridgeActivity
 * unchanged.
 */
package com.elvozo.universal;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}

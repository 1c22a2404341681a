/*
 * Runs Bluetooth LE scans that either report every result or look for devices whose names are in a
 * given list, and keeps a map of connected peripherals keyed by device address.
 * scanPeripheralByNames checks hardware support and permissions, stores the names, key, callback
 * and timeout, then startScan posts the scan start and a countdown timer to the main thread.
 * Results flow through scanCallback: with a name list they go to SearchedPeripheralScanAction,
 * which reports a match and stops the scan; without one each result goes to onDiscoverPeripheral.
 * Peripherals made by createPeripheral share internalConnectionCallback, which adds them to the
 * map or removes them as their connection changes.
 */
package com.syleno.blesdk.bluetooth;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import com.syleno.blesdk.enumerations.BleError;
import com.syleno.blesdk.utils.ExtensionsKt;
import com.syleno.blesdk.utils.Logger;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class BleCentral {
    public static final Companion Companion = new Companion(null);
    /**
     * Also used as the log tag by SearchedPeripheralScanAction.
     */
    static final String TAG = BleCentral.class.getSimpleName();

    /**
     * Package-private so the scan action classes can read it; it stays null until
     * scanPeripheralByNames succeeds, so every use null-checks it.
     */
    BleCentralCallback bleCentralCallback;
    private final BluetoothAdapter bluetoothAdapter;
    /**
     * Blocks a second scan from starting; set on the main thread once the scan is started, and
     * cleared by stopScan only while a timer exists.
     */
    private boolean isScanning;
    /**
     * Changed only by internalConnectionCallback and disconnect; createPeripheral reads it so that
     * a connected address yields its stored instance.
     */
    private final ConcurrentHashMap<String, BlePeripheral> connectedPeripherals;
    /**
     * An empty list turns filtering off, and every scan result is reported.
     */
    List<String> searchedPeripheralNames;
    /**
     * Handed to each BlePeripheral that createPeripheral builds; empty until a scan stores a key.
     */
    private byte[] authKey;
    /**
     * Scan timeout in milliseconds; 10000 (10 s) until scanPeripheralByNames overwrites it.
     */
    private long scanTimerDuration;
    private final Context context;
    private CountDownTimer scanTimer;
    private final ScanCallback scanCallback;
    private final BlePeripheral.InternalConnectionCallback internalConnectionCallback;

    public BleCentral(Context context) {
        super();
        this.context = context;
        connectedPeripherals = new ConcurrentHashMap();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        this.bluetoothAdapter = adapter;
        searchedPeripheralNames = CollectionsKt.emptyList();
        authKey = new byte[0];
        scanTimerDuration = 10000L;
        scanCallback = new ScanCallback() {
            @Override
            public void onScanFailed(int errorCode) {
                // A failed scan is only logged; stopScan cancels the timer, so no TerminalNotFound
                // error follows.
                Logger.Companion.d(TAG, "Scan failed because of " + scanErrorToString(errorCode));
                stopScan();
            }

            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                if (!searchedPeripheralNames.isEmpty()) {
                    // Reading and matching the device name runs in SearchedPeripheralScanAction,
                    // with BluetoothUnauthorizedScanAction as the other action handed to
                    // checkBluetoothPermission.
                    ExtensionsKt.checkBluetoothPermission(context, new SearchedPeripheralScanAction(BleCentral.this, result), new BluetoothUnauthorizedScanAction(BleCentral.this));
                    return;
                }
                // Unfiltered path: each result, whatever its name, is turned into a peripheral and
                // reported; the scan keeps running until stopScan or the timer ends it.
                String address = result.getDevice().getAddress();
                BlePeripheral peripheral = BleCentral.this.createPeripheral(address);
                BleCentralCallback callback = bleCentralCallback;
                if (callback != null) {
                    callback.onDiscoverPeripheral(peripheral);
                }

            }
        };
        internalConnectionCallback = new BlePeripheral.InternalConnectionCallback() {
            @Override
            public void onConnected(BlePeripheral peripheral) {
                // The containsKey check keeps the first instance stored for an address; a later
                // connect of another instance with the same address does not replace it.
                if (!connectedPeripherals.containsKey(peripheral.getDevice().getAddress())) {
                    ConcurrentHashMap peripherals = BleCentral.this.connectedPeripherals;
                    String address = peripheral.getDevice().getAddress();
                    peripherals.put(address, peripheral);
                }

            }

            @Override
            public void onDisconnected(BlePeripheral peripheral) {
                // Removal is by address, so it drops whatever instance is stored under that
                // address.
                if (connectedPeripherals.containsKey(peripheral.getDevice().getAddress())) {
                    ConcurrentHashMap peripherals = BleCentral.this.connectedPeripherals;
                    String address = peripheral.getDevice().getAddress();
                    peripherals.remove(address);
                }

            }
        };
    }

    /**
     * Returns the stored peripheral for a connected address, otherwise a new BlePeripheral
     * carrying the current authKey and the shared callback; a new one enters the map only once it
     * reports a connection. checkBluetoothAddress needs upper-case hex in "AA:BB:CC:DD:EE:FF"
     * form, so "aa:bb:cc:dd:ee:ff" throws IllegalArgumentException even if the lookup found
     * nothing.
     */
    final BlePeripheral createPeripheral(String address) {
        BlePeripheral peripheral = this.connectedPeripherals.get(address);
        if (!BluetoothAdapter.checkBluetoothAddress(address)) {
            String format = "%s is not a valid bluetooth address. Make sure all alphabetic characters are uppercase.";
            Object[] args = new Object[]{address};
            String message = String.format(format, Arrays.copyOf(args, args.length));
            throw new IllegalArgumentException(message);
        } else {
            if (peripheral == null) {
                BluetoothDevice remoteDevice = this.bluetoothAdapter.getRemoteDevice(address);
                BlePeripheral.InternalConnectionCallback connectionCallback = this.internalConnectionCallback;
                byte[] peripheralAuthKey = this.authKey;
                peripheral = new BlePeripheral(remoteDevice, connectionCallback, peripheralAuthKey);
            }

            return peripheral;
        }
    }

    /**
     * Turns the ScanCallback failure codes 1 to 4 into log labels; any other code logs as UNKNOWN.
     */
    private final String scanErrorToString(int errorCode) {
        String scanError;
        switch (errorCode) {
            case 1: {
                scanError = "ALREADY STARTED";
                break;
            }
            case 2: {
                scanError = "APPLICATION REGISTRATION FAILED";
                break;
            }
            case 3: {
                scanError = "INTERNAL ERROR";
                break;
            }
            case 4: {
                scanError = "FEATURE UNSUPPORTED";
                break;
            }
            default: {
                scanError = "UNKNOWN";
                break;
            }
        }

        return scanError;
    }

    /**
     * Behind the Bluetooth permission check, the start is posted to the main looper; without
     * permission the stored callback gets BluetoothUnauthorized.
     */
    private final void startScan() {
        ExtensionsKt.checkBluetoothPermission(context, new Function0() {
            @Override
            public Object invoke() {
                this.invokeNow();
                return Unit.INSTANCE;
            }

            public final void invokeNow() {
                Handler mainHandler = new Handler(Looper.getMainLooper());
                final BleCentral central = BleCentral.this;
                // Start the scan and its timeout on the main thread
                mainHandler.post(() -> {
                    // Checked again inside the posted task, because two posts can be queued before
                    // either runs.
                    if (central.isScanning) {
                        return;
                    }
                    BluetoothLeScanner scanner = central.bluetoothAdapter.getBluetoothLeScanner();
                    // getBluetoothLeScanner gives null while Bluetooth is off; the timer still
                    // starts, so the caller still gets TerminalNotFound once the timeout ends.
                    if (scanner != null) {
                        scanner.startScan(central.scanCallback);
                    }

                    // Starting the timer inside the posted task gives the CountDownTimer the main
                    // looper to run its callbacks on.
                    central.startScanTimer();
                    central.isScanning = true;
                });
            }
        }, new Function0() {
            @Override
            public Object invoke() {
                this.invokeNow();
                return Unit.INSTANCE;
            }

            public final void invokeNow() {
                BleCentralCallback callback = bleCentralCallback;
                if (callback != null) {
                    callback.onError(BleError.BluetoothUnauthorized.INSTANCE);
                }

            }
        });
    }

    /**
     * Ticks every second and logs the whole seconds left; integer division means 9500 ms logs
     * "9s". When the time runs out it reports TerminalNotFound and then stops the scan.
     */
    private final void startScanTimer() {
        long millisInFuture = scanTimerDuration;
        CountDownTimer timer = new CountDownTimer(millisInFuture, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                Logger.Companion.d(TAG, "Timeout " + millisUntilFinished / 1000L + "s");
            }

            @Override
            public void onFinish() {
                Logger.Companion.d(TAG, "End Timeout");
                BleCentralCallback callback = bleCentralCallback;
                if (callback != null) {
                    callback.onError(BleError.TerminalNotFound.INSTANCE);
                }

                stopScan();
            }
        };
        // Kept so stopScan can cancel it; a non-null timer is what stopScan takes as a running
        // scan.
        scanTimer = timer.start();
    }

    /**
     * Disconnects every stored peripheral and then clears the map, so entries are gone even if
     * their disconnect callbacks come later. ConcurrentHashMap iterators do not throw if the
     * connection callback removes entries during the loop.
     */
    public final void disconnect() {
        Logger.Companion.d(TAG, "Disconnecting ..");
        synchronized(connectedPeripherals) {
            Iterator iterator = connectedPeripherals.entrySet().iterator();

            while(iterator.hasNext()) {
                Map.Entry entry = (Map.Entry)iterator.next();
                ((BlePeripheral)entry.getValue()).disconnect();
            }

            connectedPeripherals.clear();
        }

    }

    /**
     * Checks run in order: already scanning, no BLE feature, no Bluetooth permission, then
     * location. Each failure goes to the callback passed in, and only the success branch stores
     * the arguments. scanTimerDuration is in milliseconds.
     */
    public final void scanPeripheralByNames(List<String> names, byte[] authKey, BleCentralCallback bleCentralCallback, Context context, long scanTimerDuration) {
        // While a scan runs, the call is only logged; its names, key and callback are ignored.
        if (this.isScanning) {
            Logger.Companion.d(TAG, "Your device is currently on scanning state ...");
        } else if (!context.getPackageManager().hasSystemFeature("android.hardware.bluetooth_le")) {
            bleCentralCallback.onError(BleError.BluetoothUnsupported.INSTANCE);
        } else if (!ExtensionsKt.hasBlePermissions(context)) {
            bleCentralCallback.onError(BleError.BluetoothUnauthorized.INSTANCE);
        } else if (ExtensionsKt.hasLocationPermissions(context) && ExtensionsKt.areLocationServicesEnabled(context)) {
            searchedPeripheralNames = names;
            this.scanTimerDuration = scanTimerDuration;
            byte[] key = authKey;
            this.authKey = key;
            this.bleCentralCallback = bleCentralCallback;
            Logger.Companion.d(TAG, "Start scanning " + names + " ... ");
            startScan();
        } else {
            bleCentralCallback.onError(BleError.LocationUnauthorized.INSTANCE);
        }

    }

    /**
     * Safe to reach more than once, from onFinish, onScanFailed or SearchedPeripheralScanAction:
     * timer state is reset only while a timer exists, and the scanner stop is tried on every call
     * behind the permission check.
     */
    public final void stopScan() {
        CountDownTimer timer = this.scanTimer;
        if (timer != null) {
            this.isScanning = false;
            timer.cancel();
            Logger.Companion.d(TAG, "Stop scanning devices, cancel Timeout");
            this.scanTimer = null;
        }

        ExtensionsKt.checkBluetoothPermission(context, new Function0() {
            @Override
            public Object invoke() {
                this.invokeNow();
                return Unit.INSTANCE;
            }

            public final void invokeNow() {
                // The scanner is null while Bluetooth is off; the stop is then skipped.
                BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
                if (scanner != null) {
                    scanner.stopScan(scanCallback);
                }

            }
        }, new Function0() {
            @Override
            public Object invoke() {
                this.invokeNow();
                return Unit.INSTANCE;
            }

            public final void invokeNow() {
                BleCentralCallback callback = bleCentralCallback;
                if (callback != null) {
                    callback.onError(BleError.BluetoothUnauthorized.INSTANCE);
                }

            }
        });
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

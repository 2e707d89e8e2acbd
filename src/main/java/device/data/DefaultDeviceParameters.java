/*
 * Builds a fresh, ordered list of InfoProvider objects describing the device, the OS build,
 * settings, properties, hardware features, packages and power state. getParameters creates an
 * empty ArrayList and passes it through fourteen private add helpers in a fixed sequence, each
 * appending one group, so list order is set entirely by that call sequence. ConstantParameter
 * entries pair a decoded key with a value read immediately from android.os.Build or the system
 * DisplayMetrics, so those values are captured when getParameters runs. SystemPropertyInfo,
 * SettingInfo and BuildPropertyInfo entries take two decoded strings and may be flagged optional,
 * deprecated or legacy; the helpers share no state beyond the list.
 */
package device.data;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import atd.apps.InstalledAppsInfo;
import atd.buildproperties.BuildPropertyInfo;
import atd.buildproperties.HardwareInfo;
import atd.buildproperties.KernelInfo;
import atd.cpu.CpuInfo;
import app.deviceinfo.AdvertisingIdInfo;
import app.deviceinfo.BluetoothInfo;
import app.deviceinfo.BuildTagInfo;
import app.deviceinfo.DeviceModelInfo;
import app.deviceinfo.LocaleInfo;
import app.deviceinfo.LocationInfo;
import app.deviceinfo.NetworkAddressInfo;
import app.deviceinfo.PackageNameInfo;
import app.deviceinfo.PlatformInfo;
import app.deviceinfo.ReleaseInfo;
import app.deviceinfo.ScreenSizeInfo;
import app.deviceinfo.SdkVersionInfo;
import app.deviceinfo.ThreeDs2Info;
import app.deviceinfo.TimeZoneNameInfo;
import app.deviceinfo.TimeZoneOffsetInfo;
import app.deviceinfo.VersionCodeInfo;
import atd.features.AccessibilityInfo;
import atd.features.AudioInfo;
import atd.features.CameraInfo;
import atd.features.CarrierInfo;
import atd.features.ClockInfo;
import atd.features.DeviceStateInfo;
import atd.features.DisplayFeatureInfo;
import atd.features.DrmInfo;
import atd.features.EnvironmentInfo;
import atd.features.FeatureInfo;
import atd.features.FontInfo;
import atd.features.GpuInfo;
import atd.features.InputInfo;
import atd.features.KernelModuleInfo;
import atd.features.KeyguardInfo;
import atd.features.LibraryInfo;
import atd.features.MediaInfo;
import atd.features.NfcInfo;
import atd.features.ProcessorInfo;
import atd.features.SelinuxInfo;
import atd.features.SensorInfo;
import atd.features.SimInfo;
import atd.features.StorageInfo;
import atd.features.TelephonyInfo;
import atd.features.UsbInfo;
import atd.features.VibratorInfo;
import atd.features.WifiInfo;
import app.hardware.Abi32Info;
import app.hardware.Abi64Info;
import app.hardware.SerialNumberInfo;
import atd.jvm.JavaRuntimeInfo;
import atd.jvm.JavaVendorInfo;
import atd.jvm.JavaVersionInfo;
import atd.memory.RamInfo;
import app.os.PreviewSdkInfo;
import app.os.SecurityPatchInfo;
import atd.packages.AccountInfo;
import atd.packages.ActivityInfo;
import atd.packages.ContentInfo;
import atd.packages.IpcInfo;
import atd.packages.PackageManagerInfo;
import atd.packages.ProcessListInfo;
import atd.packages.ProviderInfo;
import atd.packages.ReceiverInfo;
import atd.packages.SchedulerInfo;
import atd.packages.ServiceInfo;
import atd.packages.ThreadInfo;
import atd.parameter.ConstantParameter;
import atd.info.InfoProvider;
import atd.power.BatteryInfo;
import atd.power.ChargingInfo;
import atd.power.ProcessInfo;
import atd.power.ThermalInfo;
import atd.power.UptimeInfo;
import device.info.GlobalIntSetting;
import device.info.InstallUnknownAppsInfo;
import device.info.PermissionsInfo;
import device.info.SdkGatedSetting;
import device.info.SecureIntSetting;
import device.info.SecureIntSettingAlt;
import device.info.SecureIntSettingB;
import device.info.SecureIntSettingC;
import device.info.SecureIntSettingD;
import device.info.SecureStringArrayInfo;
import device.info.SecureStringListSetting;
import atd.settings.SettingInfo;
import device.info.UnsupportedInfo;
import device.info.UnsupportedObjectInfo;
import atd.strings.StringDecoder;
import atd.systemproperties.SystemPropertyInfo;
import atd.systemproperties.UnameInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Package-private, final implementation of DeviceParameterProvider whose only behaviour is the
 * getParameters override; it holds no fields, so every call rebuilds the list from scratch.
 */
final class DefaultDeviceParameters extends DeviceParameterProvider {

    public DefaultDeviceParameters() {}

    /**
     * Appends three argument-free JVM providers in the order version, vendor, runtime;
     * getParameters calls this after the system, app and extra groups.
     */
    private void addJavaParams(List<InfoProvider> parameters) {
        parameters.add(new JavaVersionInfo());
        parameters.add(new JavaVendorInfo());
        parameters.add(new JavaRuntimeInfo());
    }

    /**
     * Appends the Build group: most entries are ConstantParameter objects whose values are copied
     * from static Build fields at this moment, while the serial number and the 32-bit and 64-bit
     * ABI lists come from dedicated provider classes placed between the radio version and the
     * tags.
     */
    private void addBuildParams(List<InfoProvider> parameters) {
        parameters.add(new ConstantParameter(StringDecoder.decode(-70789442674216L), Build.BOARD));
        parameters.add(new ConstantParameter(StringDecoder.decode(-70836687314472L), Build.BOOTLOADER));
        parameters.add(new ConstantParameter(StringDecoder.decode(-70832392347176L), Build.BRAND));
        parameters.add(new ConstantParameter(StringDecoder.decode(-70742198033960L), Build.DEVICE));
        parameters.add(new ConstantParameter(StringDecoder.decode(-70772262805032L), Build.DISPLAY));
        parameters.add(new ConstantParameter(StringDecoder.decode(-70750787968552L), Build.FINGERPRINT));
        parameters.add(new ConstantParameter(StringDecoder.decode(-70677773524520L), Build.HARDWARE));
        parameters.add(new ConstantParameter(StringDecoder.decode(-70656298688040L), Build.ID));
        parameters.add(new ConstantParameter(StringDecoder.decode(-70686363459112L), Build.MANUFACTURER));
        parameters.add(new ConstantParameter(StringDecoder.decode(-70596169145896L), Build.PRODUCT));
        // Build.getRadioVersion is a method call rather than a field and returns null when the
        // radio version is unknown; a null value reaches the collector's empty-value handling
        // instead of failing here.
        parameters.add(new ConstantParameter(StringDecoder.decode(-70591874178600L), Build.getRadioVersion()));
        // These three providers sit in the middle of the constant entries, so moving them changes
        // where their keys appear in the resulting list.
        parameters.add(new SerialNumberInfo());
        parameters.add(new Abi32Info());
        parameters.add(new Abi64Info());
        parameters.add(new ConstantParameter(StringDecoder.decode(-70639118818856L), Build.TAGS));
        // Build.TIME is a primitive long of milliseconds since the epoch and is boxed explicitly;
        // protocol versions that stringify values would turn it into its decimal digits.
        parameters.add(new ConstantParameter(StringDecoder.decode(-70531744636456L), Long.valueOf(Build.TIME)));
        parameters.add(new ConstantParameter(StringDecoder.decode(-70510269799976L), Build.TYPE));
        parameters.add(new ConstantParameter(StringDecoder.decode(-70574694309416L), Build.USER));
    }

    /**
     * Appends the Build.VERSION group: codename and incremental build string as constants, plus
     * separate providers for the preview SDK number and the security patch level.
     */
    private void addVersionParams(List<InfoProvider> parameters) {
        parameters.add(new ConstantParameter(StringDecoder.decode(-70553219472936L), Build.VERSION.CODENAME));
        parameters.add(new ConstantParameter(StringDecoder.decode(-70445845290536L), Build.VERSION.INCREMENTAL));
        parameters.add(new PreviewSdkInfo());
        // SDK_INT is boxed as an Integer; for example an SDK level of 33 is stored as the number
        // 33 and later becomes the string "33" where the collector converts non-array values to
        // strings.
        parameters.add(new ConstantParameter(StringDecoder.decode(-70493089930792L), Integer.valueOf(Build.VERSION.SDK_INT)));
        parameters.add(new SecurityPatchInfo());
    }

    /**
     * Appends the platform and application group first in the overall list, because getParameters
     * calls it before any other helper.
     */
    private void addSystemParams(List<InfoProvider> parameters) {
        parameters.add(new PlatformInfo());
        parameters.add(new DeviceModelInfo());
        parameters.add(new VersionCodeInfo());
        parameters.add(new ReleaseInfo());
        parameters.add(new LocaleInfo());
        parameters.add(new TimeZoneNameInfo());
        parameters.add(new TimeZoneOffsetInfo());
        parameters.add(new AdvertisingIdInfo());
        parameters.add(new ScreenSizeInfo());
        parameters.add(new BluetoothInfo());
        parameters.add(new NetworkAddressInfo());
        // LocationInfo supplies several providers at once through getInfoProviders, so this
        // group's length depends on that list; an empty list adds nothing and leaves the following
        // entries where they are.
        parameters.addAll(new LocationInfo().getInfoProviders());
        // The build tag, package name, 3DS2 and SDK version providers follow the location entries
        // and close the group.
        parameters.add(new BuildTagInfo());
        parameters.add(new PackageNameInfo());
        parameters.add(new ThreeDs2Info());
        parameters.add(new SdkVersionInfo());
    }

    /**
     * Reads the DisplayMetrics once from Resources.getSystem and stores five of its numbers as
     * constants, so the recorded density values are the ones current when getParameters runs.
     */
    private void addDisplayParams(List<InfoProvider> parameters) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // density is a float scale factor and densityDpi its integer dots-per-inch counterpart,
        // related by densityDpi = density × 160; for example 2.75 pairs with 440.
        parameters.add(new ConstantParameter(StringDecoder.decode(-78692182498856L), Float.valueOf(metrics.density)));
        parameters.add(new ConstantParameter(StringDecoder.decode(-78739427139112L), Integer.valueOf(metrics.densityDpi)));
        parameters.add(new ConstantParameter(StringDecoder.decode(-78735132171816L), Float.valueOf(metrics.scaledDensity)));
        // xdpi and ydpi are the physical pixels per inch along each axis and need not match
        // densityDpi or each other.
        parameters.add(new ConstantParameter(StringDecoder.decode(-78644937858600L), Float.valueOf(metrics.xdpi)));
        parameters.add(new ConstantParameter(StringDecoder.decode(-78675002629672L), Float.valueOf(metrics.ydpi)));
    }

    /**
     * Contributes only the RAM provider; getParameters calls it after the power group.
     */
    private void addNetworkParams(List<InfoProvider> parameters) {
        parameters.add(new RamInfo());
    }

    /**
     * Contributes only the CPU provider, placed after the RAM entry.
     */
    private void addOtherParams(List<InfoProvider> parameters) {
        parameters.add(new CpuInfo());
    }

    /**
     * Appends five power and process providers in the order battery, charging, thermal, uptime,
     * process.
     */
    private void addPowerParams(List<InfoProvider> parameters) {
        parameters.add(new BatteryInfo());
        parameters.add(new ChargingInfo());
        parameters.add(new ThermalInfo());
        parameters.add(new UptimeInfo());
        parameters.add(new ProcessInfo());
    }

    /**
     * The annotation silences Android Lint's InlinedApi check for this method only; it does not
     * change runtime behaviour.
     */
    @SuppressLint("InlinedApi")
    private void addRuntimeParams(List<InfoProvider> parameters) {
        // Each SystemPropertyInfo takes two decoded strings; the marker calls return an
        // InfoProvider, which is what gets added, so flagged and unflagged entries sit in the list
        // side by side.
        parameters.add(new SystemPropertyInfo(StringDecoder.decode(-73705725468200L), StringDecoder.decode(-73632711024168L)).markOptional());
        parameters.add(new SystemPropertyInfo(StringDecoder.decode(-73649890893352L), StringDecoder.decode(-73559696580136L)));
        parameters.add(new SystemPropertyInfo(StringDecoder.decode(-73521041874472L), StringDecoder.decode(-73499567037992L)).markOptional());
        // One of two system-property entries flagged deprecated rather than optional; entries with
        // no marker call keep whatever default status SystemPropertyInfo gives them.
        parameters.add(new SystemPropertyInfo(StringDecoder.decode(-73340653248040L), StringDecoder.decode(-73387897888296L)).markDeprecated());
        parameters.add(new SystemPropertyInfo(StringDecoder.decode(-73216099196456L), StringDecoder.decode(-73246163967528L)).markOptional());
        parameters.add(new SystemPropertyInfo(StringDecoder.decode(-73151674687016L), StringDecoder.decode(-73130199850536L)).markOptional());
        parameters.add(new SystemPropertyInfo(StringDecoder.decode(-73065775341096L), StringDecoder.decode(-73113019981352L)).markOptional());
        parameters.add(new SystemPropertyInfo(StringDecoder.decode(-72971286060584L), StringDecoder.decode(-72949811224104L)));
        parameters.add(new SystemPropertyInfo(StringDecoder.decode(-72902566583848L), StringDecoder.decode(-72881091747368L)));
        parameters.add(new SystemPropertyInfo(StringDecoder.decode(-72730767892008L), StringDecoder.decode(-72709293055528L)).markOptional());
        parameters.add(new SystemPropertyInfo(StringDecoder.decode(-72687818219048L), StringDecoder.decode(-72597623905832L)).markDeprecated());
        parameters.add(new SystemPropertyInfo(StringDecoder.decode(-76948425776680L), StringDecoder.decode(-76858231463464L)).markOptional());
        parameters.add(new SystemPropertyInfo(StringDecoder.decode(-76802396888616L), StringDecoder.decode(-76712202575400L)));
        parameters.add(new SystemPropertyInfo(StringDecoder.decode(-76643483098664L), StringDecoder.decode(-76639188131368L)).markOptional());
        // The uname provider closes the runtime group after the fourteen system-property entries.
        parameters.add(new UnameInfo());
    }

    /**
     * Appends the settings group, interleaving generic SettingInfo entries built from two decoded
     * strings with dedicated classes for specific secure, global, permission and unknown-app
     * settings; the interleaving fixes where each key appears in the output.
     */
    private void addSensorParams(List<InfoProvider> parameters) {
        parameters.add(new SecureIntSetting());
        // Only three SettingInfo entries in this group are marked optional; the others are added
        // without a marker call.
        parameters.add(new SettingInfo(StringDecoder.decode(-70488794963496L), StringDecoder.decode(-70398600650280L)).markOptional());
        // UnsupportedInfo and, further down, UnsupportedObjectInfo occupy their own positions in
        // the list like any other provider.
        parameters.add(new UnsupportedInfo());
        parameters.add(new SettingInfo(StringDecoder.decode(-74753697488424L), StringDecoder.decode(-74749402521128L)));
        parameters.add(new SettingInfo(StringDecoder.decode(-74629143436840L), StringDecoder.decode(-74607668600360L)));
        parameters.add(new PermissionsInfo());
        parameters.add(new SettingInfo(StringDecoder.decode(-74560423960104L), StringDecoder.decode(-74538949123624L)));
        parameters.add(new GlobalIntSetting());
        parameters.add(new SettingInfo(StringDecoder.decode(-74362855464488L), StringDecoder.decode(-74410100104744L)));
        parameters.add(new SettingInfo(StringDecoder.decode(-74276956118568L), StringDecoder.decode(-74255481282088L)));
        parameters.add(new SettingInfo(StringDecoder.decode(-74109452394024L), StringDecoder.decode(-74139517165096L)));
        parameters.add(new SecureIntSettingAlt());
        parameters.add(new SecureIntSettingB());
        parameters.add(new SecureIntSettingD());
        parameters.add(new UnsupportedObjectInfo());
        parameters.add(new SettingInfo(StringDecoder.decode(-73997783244328L), StringDecoder.decode(-73993488277032L)).markOptional());
        parameters.add(new SettingInfo(StringDecoder.decode(-73830279519784L), StringDecoder.decode(-73808804683304L)).markOptional());
        parameters.add(new SettingInfo(StringDecoder.decode(-73752970108456L), StringDecoder.decode(-73800214748712L)));
        parameters.add(new SecureStringArrayInfo());
        parameters.add(new InstallUnknownAppsInfo());
        // The SDK-gated setting sits near the end, followed by one more secure integer setting and
        // the secure string list setting.
        parameters.add(new SdkGatedSetting());
        parameters.add(new SecureIntSettingC());
        parameters.add(new SecureStringListSetting());
    }

    /**
     * Appends the build-property group: twenty-three BuildPropertyInfo entries, each built from
     * two decoded strings, plus a hardware provider after the fourth and a kernel provider at the
     * end.
     */
    private void addTimeParams(List<InfoProvider> parameters) {
        parameters.add(new BuildPropertyInfo(StringDecoder.decode(-76613418327592L), StringDecoder.decode(-76591943491112L)).markOptional());
        parameters.add(new BuildPropertyInfo(StringDecoder.decode(-76424439766568L), StringDecoder.decode(-76471684406824L)).markOptional());
        parameters.add(new BuildPropertyInfo(StringDecoder.decode(-76308475649576L), StringDecoder.decode(-76338540420648L)).markOptional());
        parameters.add(new BuildPropertyInfo(StringDecoder.decode(-76209691401768L), StringDecoder.decode(-76188216565288L)));
        // HardwareInfo is a dedicated provider rather than a two-string BuildPropertyInfo.
        parameters.add(new HardwareInfo());
        parameters.add(new BuildPropertyInfo(StringDecoder.decode(-76136676957736L), StringDecoder.decode(-76029302775336L)).markOptional());
        parameters.add(new BuildPropertyInfo(StringDecoder.decode(-76072252448296L), StringDecoder.decode(-76050777611816L)).markOptional());
        // The only build-property entry flagged deprecated; most of its neighbours are flagged
        // optional.
        parameters.add(new BuildPropertyInfo(StringDecoder.decode(-75896158789160L), StringDecoder.decode(-75926223560232L)).markDeprecated());
        parameters.add(new BuildPropertyInfo(StringDecoder.decode(-75827439312424L), StringDecoder.decode(-75857504083496L)).markOptional());
        parameters.add(new BuildPropertyInfo(StringDecoder.decode(-75685705391656L), StringDecoder.decode(-75664230555176L)).markOptional());
        parameters.add(new BuildPropertyInfo(StringDecoder.decode(-75556856372776L), StringDecoder.decode(-75535381536296L)));
        parameters.add(new BuildPropertyInfo(StringDecoder.decode(-75522496634408L), StringDecoder.decode(-75501021797928L)).markOptional());
        parameters.add(new BuildPropertyInfo(StringDecoder.decode(-75320633171496L), StringDecoder.decode(-75385057680936L)));
        parameters.add(new BuildPropertyInfo(StringDecoder.decode(-75277683498536L), StringDecoder.decode(-75307748269608L)).markOptional());
        parameters.add(new BuildPropertyInfo(StringDecoder.decode(-75247618727464L), StringDecoder.decode(-75226143890984L)).markOptional());
        // The only entry in the whole list marked legacy.
        parameters.add(new BuildPropertyInfo(StringDecoder.decode(-75058640166440L), StringDecoder.decode(-75105884806696L)).markLegacy());
        parameters.add(new BuildPropertyInfo(StringDecoder.decode(-75024280428072L), StringDecoder.decode(-74934086114856L)).markOptional());
        parameters.add(new BuildPropertyInfo(StringDecoder.decode(-74891136441896L), StringDecoder.decode(-74886841474600L)).markOptional());
        parameters.add(new BuildPropertyInfo(StringDecoder.decode(-74826711932456L), StringDecoder.decode(-74805237095976L)).markOptional());
        parameters.add(new BuildPropertyInfo(StringDecoder.decode(-79138859097640L), StringDecoder.decode(-79048664784424L)).markOptional());
        parameters.add(new BuildPropertyInfo(StringDecoder.decode(-79078729555496L), StringDecoder.decode(-78988535242280L)).markOptional());
        parameters.add(new BuildPropertyInfo(StringDecoder.decode(-78911225830952L), StringDecoder.decode(-78906930863656L)).markOptional());
        parameters.add(new BuildPropertyInfo(StringDecoder.decode(-78842506354216L), StringDecoder.decode(-78838211386920L)).markOptional());
        parameters.add(new BuildPropertyInfo(StringDecoder.decode(-78760901975592L), StringDecoder.decode(-78808146615848L)).markOptional());
        // KernelInfo closes the group after the last build property.
        parameters.add(new KernelInfo());
    }

    /**
     * Contributes only the installed-apps provider; getParameters calls this last, so it is always
     * the final entry in the list.
     */
    private void addLocaleParams(List<InfoProvider> parameters) {
        parameters.add(new InstalledAppsInfo());
    }

    /**
     * Appends twenty-seven argument-free hardware and system-feature providers, covering sensors,
     * radios, storage, media, display, fonts, kernel modules and accessibility; getParameters
     * calls this second.
     */
    private void addAppParams(List<InfoProvider> parameters) {
        parameters.add(new FeatureInfo());
        parameters.add(new ProcessorInfo());
        parameters.add(new SensorInfo());
        parameters.add(new CameraInfo());
        parameters.add(new AudioInfo());
        parameters.add(new InputInfo());
        parameters.add(new StorageInfo());
        parameters.add(new UsbInfo());
        parameters.add(new WifiInfo());
        parameters.add(new TelephonyInfo());
        parameters.add(new SimInfo());
        parameters.add(new DrmInfo());
        parameters.add(new KeyguardInfo());
        parameters.add(new DisplayFeatureInfo());
        parameters.add(new GpuInfo());
        parameters.add(new VibratorInfo());
        parameters.add(new NfcInfo());
        parameters.add(new EnvironmentInfo());
        parameters.add(new CarrierInfo());
        parameters.add(new DeviceStateInfo());
        parameters.add(new MediaInfo());
        parameters.add(new ClockInfo());
        parameters.add(new LibraryInfo());
        parameters.add(new FontInfo());
        parameters.add(new KernelModuleInfo());
        parameters.add(new SelinuxInfo());
        parameters.add(new AccessibilityInfo());
    }

    /**
     * Appends eleven argument-free package and process providers, from the package manager through
     * IPC, right after the app group.
     */
    private void addExtraParams(List<InfoProvider> parameters) {
        parameters.add(new PackageManagerInfo());
        parameters.add(new ServiceInfo());
        parameters.add(new ProcessListInfo());
        parameters.add(new AccountInfo());
        parameters.add(new ContentInfo());
        parameters.add(new ActivityInfo());
        parameters.add(new ReceiverInfo());
        parameters.add(new ProviderInfo());
        parameters.add(new ThreadInfo());
        parameters.add(new SchedulerInfo());
        parameters.add(new IpcInfo());
    }

    /**
     * Returns a new ArrayList on each call, so callers may change it without affecting later
     * calls, and every ConstantParameter value is re-read from Build and DisplayMetrics each time.
     * The system group comes first and the installed-apps entry last.
     */
    @Override
    public List<InfoProvider> getParameters() {
        ArrayList<InfoProvider> parameters = new ArrayList<>();
        addSystemParams(parameters);
        addAppParams(parameters);
        addExtraParams(parameters);
        addJavaParams(parameters);
        addBuildParams(parameters);
        addVersionParams(parameters);
        addSensorParams(parameters);
        addRuntimeParams(parameters);
        addTimeParams(parameters);
        addPowerParams(parameters);
        addNetworkParams(parameters);
        addOtherParams(parameters);
        addDisplayParams(parameters);
        addLocaleParams(parameters);
        return parameters;
    }
}

/*
 * Assembles ad objects from injected providers in one of three ways selected by kind: kind 0
 * builds an AdLoadTask, kind 1 a Th through buildRequestInfo, and every other kind an xo through
 * buildSignals. All kinds share the twelve provider fields, but each kind reads different things
 * from them. The field names fit only the first constructor, and the second stores, for example,
 * deviceInfo into adInfoProvider. Each branch casts fields to concrete types, so a provider of the
 * wrong type for the chosen kind fails with ClassCastException when e() runs, not at construction.
 */
package app.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.google.android.gms.internal.ads.Cf;
import com.google.android.gms.internal.ads.Ds;
import com.google.android.gms.internal.ads.Ef;
import com.google.android.gms.internal.ads.Em;
import com.google.android.gms.internal.ads.Er;
import com.google.android.gms.internal.ads.Fs;
import com.google.android.gms.internal.ads.G7;
import com.google.android.gms.internal.ads.Hl;
import com.google.android.gms.internal.ads.Jf;
import com.google.android.gms.internal.ads.Kn;
import com.google.android.gms.internal.ads.L7;
import com.google.android.gms.internal.ads.M7;
import com.google.android.gms.internal.ads.Ml;
import com.google.android.gms.internal.ads.Nt;
import com.google.android.gms.internal.ads.Of;
import com.google.android.gms.internal.ads.Rd;
import com.google.android.gms.internal.ads.Rg;
import com.google.android.gms.internal.ads.Sd;
import com.google.android.gms.internal.ads.Th;
import com.google.android.gms.internal.ads.Vi;
import com.google.android.gms.internal.ads.X4;
import com.google.android.gms.internal.ads.XD;
import com.google.android.gms.internal.ads.Y7;
import com.google.android.gms.internal.ads.ZD;
import com.google.android.gms.internal.ads.aE;
import com.google.android.gms.internal.ads.ai;
import com.google.android.gms.internal.ads.bE;
import com.google.android.gms.internal.ads.fE;
import com.google.android.gms.internal.ads.fs;
import com.google.android.gms.internal.ads.gE;
import com.google.android.gms.internal.ads.gi;
import com.google.android.gms.internal.ads.lq;
import com.google.android.gms.internal.ads.ls;
import com.google.android.gms.internal.ads.uo;
import com.google.android.gms.internal.ads.vh;
import com.google.android.gms.internal.ads.vr;
import com.google.android.gms.internal.ads.wr;
import com.google.android.gms.internal.ads.xo;

import device.DeviceInfo;
import options.AdOptions;
import runtime.AdsRuntime;

import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;

public final class AdRequestProvider implements aE {

    public final int kind;

    /**
     * What a field holds depends on kind: cfProvider, for example, supplies a ProviderConfig for
     * kind 0, an AdOptions through Cf for kind 1 and a vh for the other kinds.
     */
    public final fE lqProvider, contextProvider, fsProvider, adInfoProvider, applicationInfoProvider, packageContextProvider, packageInfoProvider, deviceInfoProvider, integerProvider, gEProvider, cfProvider, stringProvider;

    /**
     * Always produces kind 0, and its parameter types match the casts in that branch: bE for
     * lqProvider, Ef for contextProvider, Jf for deviceInfoProvider and AdSettingsProvider for
     * integerProvider.
     */
    public AdRequestProvider(bE lqProvider, Ef contextProvider, ZD fsProvider, ZD adInfoProvider, ZD applicationInfoProvider, ZD packageContextProvider, ZD packageInfoProvider, Jf deviceInfoProvider, AdSettingsProvider integerProvider, ZD gEProvider, ZD cfProvider, ZD stringProvider) {
        kind = 0;
        this.lqProvider = lqProvider;
        this.contextProvider = contextProvider;
        this.fsProvider = fsProvider;
        this.adInfoProvider = adInfoProvider;
        this.applicationInfoProvider = applicationInfoProvider;
        this.packageContextProvider = packageContextProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.integerProvider = integerProvider;
        this.gEProvider = gEProvider;
        this.cfProvider = cfProvider;
        this.stringProvider = stringProvider;
    }

    /**
     * Reads each provider in turn and passes the results to Th positionally. Swapping two
     * arguments of the same type would still compile but wire the wrong values.
     */
    public Th buildRequestInfo() {

        fs fsInfo = (fs) this.fsProvider.e();

        // adInfoProvider must be a Jf here, because it is read through a() rather than e().
        DeviceInfo deviceInfo = ((Jf) this.adInfoProvider).a();

        ApplicationInfo applicationInfo = (ApplicationInfo) this.applicationInfoProvider.e();

        // The context sits two levels deep: the Em's field a must hold an Ef, whose a() returns
        // the Context.
        Context context = ((Ef) ((Em) this.packageContextProvider).a).a();

        String packageName = context.getPackageName();
        Nt.D(packageName);

        G7 flag = L7.a;

        // The flags come from the static AdsRuntime.instance rather than an injected provider, so
        // that instance must already be set, or this line throws NullPointerException.
        ArrayList flags = AdsRuntime.instance.flags.snapshot();

        PackageInfo packageInfo = (PackageInfo) this.packageInfoProvider.e();

        // gEProvider itself is not called here. It is wrapped in a gE and handed to ZD.a.
        XD multiDex = ZD.a(new gE(this.gEProvider));

        AdOptions options = ((Cf) this.cfProvider).e();

        String str = (String) this.stringProvider.e();

        lq lq = ((Rg) this.lqProvider).b();

        vr fun = ((ai) this.contextProvider).a();

        Vi cd = (Vi) this.deviceInfoProvider.e();

        // Unboxing throws NullPointerException if the provider yields null.
        int intData = (Integer) this.integerProvider.e();

        return new Th(
                fsInfo,
                deviceInfo,
                applicationInfo,
                packageName,
                flags,
                packageInfo,
                multiDex,
                options,
                str,
                lq,
                fun,
                cd,
                intData
        );
    }

    /**
     * Any kind other than 0 or 1 reaches this path. Here fsProvider must be an Ef and
     * deviceInfoProvider an AdSettingsProvider, which differs from what buildRequestInfo expects
     * of the same fields.
     */
    public xo buildSignals() {
        Context context = ((Ef) this.fsProvider).a();
        fs fsInfo = (fs) this.adInfoProvider.e();
        uo advertisingIdInfo = (uo) this.applicationInfoProvider.e();
        gi os = (gi) this.packageContextProvider.e();
        Ds cc = (Ds) this.packageInfoProvider.e();
        Fs fa = (Fs) this.gEProvider.e();
        vh eS = (vh) this.cfProvider.e();
        // The clock is read from the static Sd.a, not from a provider.
        Rd clock = Sd.a;
        Nt.D(clock);
        ScheduledExecutorService executor = (ScheduledExecutorService) this.stringProvider.e();
        Kn is = (Kn) this.lqProvider.e();
        ls ter = (ls) this.contextProvider.e();
        // Settings come from the AdSettingsProvider's settings() method rather than from e().
        M7 settings = ((AdSettingsProvider) this.deviceInfoProvider).settings();
        Hl hl = (Hl) this.integerProvider.e();

        return new xo(
                context,
                fsInfo,
                advertisingIdInfo,
                os,
                cc,
                fa,
                eS,
                clock,
                executor,
                is,
                ter,
                settings,
                hl
        );
    }

    @Override
    public final Object e() {
        switch (this.kind) {

            case 0: {

                // Only the bE's field a is read, not its e(), and it must hold an Of.
                bE viewProvider = (bE) this.lqProvider;

                Of view = (Of) viewProvider.a;

                Context context = ((Ef) this.contextProvider).a();

                X4 advertisingIdInfo = (X4) this.fsProvider.e();

                Er logWorkTask = (Er) this.adInfoProvider.e();

                Rd clock = Sd.a;
                Nt.D(clock);

                ScheduledExecutorService executor = (ScheduledExecutorService) this.applicationInfoProvider.e();

                Ml ml = (Ml) this.packageContextProvider.e();

                Fs fa = (Fs) this.packageInfoProvider.e();

                DeviceInfo deviceInfo = ((Jf) this.deviceInfoProvider).a();

                // integerProvider holds an AdSettingsProvider in this branch, and its adType()
                // supplies the Y7.
                Y7 adType = ((AdSettingsProvider) this.integerProvider).adType();

                wr eqs = (wr) this.gEProvider.e();

                ProviderConfig providerConfig = (ProviderConfig) this.cfProvider.e();

                ProviderParams providerParams = (ProviderParams) this.stringProvider.e();

                return new AdLoadTask(
                        view, context, advertisingIdInfo, logWorkTask,
                        clock, executor, ml, fa, deviceInfo, adType, eqs,
                        providerConfig, providerParams);
            }

            case 1:

                return buildRequestInfo();

            // Kinds other than 0 and 1, negatives included, build signals.
            default:

                return buildSignals();
        }
    }

    /**
     * Constructor for kind 1 ({@link #buildRequestInfo}) and the other kinds ({@link #buildSignals}).
     */

    public AdRequestProvider(
            fE fsInfo, fE deviceInfo, ZD applicationInfo,
            fE context, ZD packageInfo, ZD contextTask, fE fa,
            ZD fun, fE eS, fE buttons, fE cd, ZD os, int seed
    ) {
        // The caller supplies the kind, so this constructor is what yields providers of kind 1 or
        // the signal kinds.
        kind = seed;
        this.fsProvider = fsInfo;
        this.adInfoProvider = deviceInfo;
        this.applicationInfoProvider = applicationInfo;
        this.packageContextProvider = context;
        this.packageInfoProvider = packageInfo;
        this.gEProvider = contextTask;
        this.cfProvider = fa;
        this.stringProvider = fun;
        // eS and buttons go into lqProvider and contextProvider. buildRequestInfo reads these as
        // Rg and ai, while buildSignals reads them as providers that yield a Kn and an ls.
        this.lqProvider = eS;
        this.contextProvider = buttons;
        this.deviceInfoProvider = cd;
        this.integerProvider = os;
    }
}

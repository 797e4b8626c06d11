// Stand-in for WorkManager's OneTimeWorkRequest.Builder.
package V0;

import E.G;

import e1.q_2;

public final class y_2 extends G {
    public y_2(Class workerClass) {
        c = new q_2(workerClass.getName());
    }

    @Override
    public final Object d() {
        return new z_2((q_2) c, tags);
    }
}

package hospitalserver;

import com.renravio.beilunpatient.Server;

/** One call of the running stub server taken away until closed: the app's requests for it get a 404. */
public final class Outage implements AutoCloseable {

    private final HospitalServer server = Server.get();
    private final String call;
    private final HospitalServer.Endpoint endpoint;

    public Outage(String call) {
        this.call = call;
        endpoint = server.api.remove(call);
    }

    @Override
    public void close() {
        server.api.put(call, endpoint);
    }
}

// Stand-in for okhttp-android AndroidDns: DNS queries answered by the platform resolver (InetAddress) on a background thread.
package okhttp3.android;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import okhttp3.internal.dns.DnsMessage;
import okhttp3.internal.dns.DnsQuery;
import okhttp3.internal.dns.Question;
import okhttp3.internal.dns.ResourceRecord;

public final class AndroidDns {
    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    /** A query for the question's name: type 1 asks for IPv4, 28 for IPv6 addresses. */
    public static DnsQuery newQuery(AndroidDns dns, Question question) {
        return new DnsQuery() {
            Future<?> task;

            @Override
            public void enqueue(DnsQuery.Callback callback) {
                task = EXECUTOR.submit(() -> {
                    try {
                        List<ResourceRecord> answers = new ArrayList<>();
                        // InetAddress reports no record TTLs, so every record built here carries a
                        // TTL of 0, whatever TTL the name's actual DNS records have.
                        for (InetAddress address : InetAddress.getAllByName(question.getName())) {
                            boolean wanted = question.getType() == 28 ? address instanceof Inet6Address : address instanceof Inet4Address;
                            if (wanted) answers.add(new ResourceRecord.IpAddress(question.getName(), 0, address));
                        }
                        callback.onResponse(new DnsMessage((short) 0, 0x8180, List.of(question), answers, List.of(), List.of()));
                    } catch (IOException e) {
                        callback.onFailure(e);
                    }
                });
            }

            @Override
            public void cancel() {
                if (task != null) task.cancel(true);
            }
        };
    }
}

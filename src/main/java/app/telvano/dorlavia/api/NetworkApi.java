package app.telvano.dorlavia.api;

import app.telvano.dorlavia.network.NetworkWordEntity;

import i.a.g0;

import java.util.List;

import o.l0;

import q.k0.e;
import q.k0.l_2;
import q.k0.m_2;
import q.k0.p_2;

/**
 * Paths have no leading slash, so they are appended under the base URL, which must end in a slash.
 */
public interface NetworkApi {

    @l_2("network")
    g0<o.l0> postNetworkWord(@q.k0.a NetworkWordEntity request);

    @m_2("network/{id}")
    g0<l0> putNetworkWord(@q.k0.a NetworkWordEntity request, @p_2("id") long id);

    @e("network")
    g0<List<NetworkWordEntity>> getNetworkWords();

    @q.k0.b("network/{id}")
    g0<o.l0> deleteNetworkWord(@p_2("id") long id);
}

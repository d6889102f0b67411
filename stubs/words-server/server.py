#!/usr/bin/env python3
"""Stand-in for the words server that app.telvano.dorlavia.api.RetrofitClient names
(https://words-server.example/), which can't be had here.

It serves the four calls of NetworkApi with NetworkWordEntity JSON
(id, repository, groupName, word, locale, androidId, cloudDone, applause, relatedId):

    GET    /network        all stored words, a JSON list
    POST   /network        stores the posted word and returns it; the app picks the cloud id
                           itself (MyRepoFragment.postToCloud) and later PUTs to that id, so a
                           posted id that is free is kept; a missing, zero or taken id gets a new one
    PUT    /network/{id}   replaces the word stored under id (stored if new) and returns it
    DELETE /network/{id}   removes the word stored under id

Words are kept in memory, and also in a JSON file when --data FILE is given (read at start,
written after every change). Python 3 standard library only; binds 127.0.0.1 only.

    python3 stubs/words-server/server.py [--port 8089] [--data words.json]

Point the app at it with the system property words.server.url=http://127.0.0.1:8089/
"""

import argparse
import json
import os
import re
import sys
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

FIELDS = {
    "id": int,
    "repository": str,
    "groupName": str,
    "word": str,
    "locale": str,
    "androidId": str,
    "cloudDone": bool,
    "applause": int,
    "relatedId": int,
}

# New ids start above this, like the ids the app picks for its uploads, so that they never meet
# the row ids of the app's own groups.
FIRST_ID = 1000000


class Store:
    def __init__(self, path=None):
        self.path = path
        self.lock = threading.Lock()
        self.words = {}
        if path and os.path.exists(path):
            with open(path, encoding="utf-8") as f:
                for item in json.load(f):
                    self.words[item["id"]] = item

    def _save(self):
        if not self.path:
            return
        tmp = self.path + ".tmp"
        with open(tmp, "w", encoding="utf-8") as f:
            json.dump(list(self.words.values()), f, ensure_ascii=False, indent=1)
        os.replace(tmp, self.path)

    def _new_id(self):
        return max([FIRST_ID - 1] + list(self.words)) + 1

    def all(self):
        with self.lock:
            return [self.words[k] for k in sorted(self.words)]

    def post(self, item):
        with self.lock:
            if item["id"] <= 0 or item["id"] in self.words:
                item["id"] = self._new_id()
            self.words[item["id"]] = item
            self._save()
            return item

    def put(self, word_id, item):
        with self.lock:
            item["id"] = word_id
            self.words[word_id] = item
            self._save()
            return item

    def delete(self, word_id):
        with self.lock:
            found = self.words.pop(word_id, None)
            if found is not None:
                self._save()
            return found


def parse_word(body):
    """Checks a posted NetworkWordEntity; returns (item, None) or (None, error text)."""
    try:
        data = json.loads(body.decode("utf-8"))
    except (UnicodeDecodeError, ValueError) as e:
        return None, "invalid JSON: %s" % e
    if not isinstance(data, dict):
        return None, "expected a JSON object"
    item = {}
    for name, kind in FIELDS.items():
        value = data.get(name)
        if value is None:
            if name == "id":
                value = 0
            else:
                return None, "missing field: %s" % name
        if kind is int and (isinstance(value, bool) or not isinstance(value, int)):
            return None, "field %s must be a whole number" % name
        if kind is not int and not isinstance(value, kind):
            return None, "field %s must be a %s" % (name, kind.__name__)
        item[name] = value
    return item, None


class Handler(BaseHTTPRequestHandler):
    store = None
    protocol_version = "HTTP/1.1"

    def _send(self, status, payload=None):
        body = b"" if payload is None else json.dumps(payload, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def _body(self):
        length = int(self.headers.get("Content-Length") or 0)
        return self.rfile.read(length) if length else b""

    def _route(self):
        """Returns (None, None) for /network, (id, None) for /network/{id}, else (None, error)."""
        path = self.path.split("?", 1)[0].rstrip("/")
        if path == "/network":
            return None, None
        m = re.fullmatch(r"/network/(-?\d+)", path)
        if m:
            return int(m.group(1)), None
        return None, "not found"

    def do_GET(self):
        word_id, err = self._route()
        if err or word_id is not None:
            return self._send(404, {"error": "not found"})
        self._send(200, self.store.all())

    def do_POST(self):
        word_id, err = self._route()
        body = self._body()
        if err or word_id is not None:
            return self._send(404, {"error": "not found"})
        item, err = parse_word(body)
        if err:
            return self._send(400, {"error": err})
        self._send(200, self.store.post(item))

    def do_PUT(self):
        word_id, err = self._route()
        body = self._body()
        if err or word_id is None:
            return self._send(404 if err else 405, {"error": err or "PUT needs /network/{id}"})
        item, err = parse_word(body)
        if err:
            return self._send(400, {"error": err})
        self._send(200, self.store.put(word_id, item))

    def do_DELETE(self):
        word_id, err = self._route()
        if err or word_id is None:
            return self._send(404 if err else 405, {"error": err or "DELETE needs /network/{id}"})
        found = self.store.delete(word_id)
        if found is None:
            return self._send(404, {"error": "no word with id %d" % word_id})
        self._send(200, found)

    def log_message(self, fmt, *args):
        sys.stderr.write("words-server: %s %s\n" % (self.address_string(), fmt % args))


def main():
    parser = argparse.ArgumentParser(description="Stand-in for the words server.")
    parser.add_argument("--port", type=int, default=8089, help="port on 127.0.0.1 (default 8089)")
    parser.add_argument("--data", help="JSON file that keeps the words between runs")
    args = parser.parse_args()
    Handler.store = Store(args.data)
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    print("words-server: listening on http://127.0.0.1:%d/" % server.server_address[1], flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()


if __name__ == "__main__":
    main()

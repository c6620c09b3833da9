#!/usr/bin/env python3
"""Finds the set of first-commit source files that compile together: starts from all (or a given
list), compiles through Maven with an explicit include list, drops every file with an error, repeats."""
import subprocess, re, os, sys, time
ROOT=os.environ.get('ROOT',os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__)))))
SRC=ROOT+'/src/main/java'
os.chdir(ROOT)
allf=sorted(os.path.relpath(os.path.join(d,f),SRC) for d,_,fs in os.walk(SRC) for f in fs if f.endswith(('.java','.kt')))
inc=set(allf)
if len(sys.argv)>1 and os.path.exists(sys.argv[1]):
    inc=set(l.strip() for l in open(sys.argv[1]) if l.strip())
it=0
why={}
while True:
    it+=1
    incfile=os.environ.get('INCLUDES',ROOT+'/build/sources-included.txt')
    open(incfile,'w').write('\n'.join(sorted(inc))+'\n')
    t=time.time()
    import shutil; shutil.rmtree(os.path.join(os.environ.get('BUILD_DIR',ROOT+'/target'),'classes'),ignore_errors=True)
    cmd=['mvn','-o','-q','-B','compile','-Dsources.includes='+incfile,'-Dsources.excludes='+ROOT+'/build/sources-none.txt']
    if os.environ.get('BUILD_DIR'): cmd.append('-Dbuild.dir='+os.environ['BUILD_DIR'])
    p=subprocess.run(cmd,capture_output=True,text=True)
    out=p.stdout+p.stderr
    bad=set()
    for m in re.finditer(r'/src/(\S+?\.(?:java|kt))(?::\[[\d,]+\]|:\d+:\d+) ?(.*)',out):
        bad.add(m.group(1))
        if m.group(1) in inc and m.group(1) not in why:
            msg=m.group(2).strip()
            tail=out[m.end():m.end()+200].split('\n')
            if msg.startswith('cannot find symbol') and len(tail)>1: msg+=' '+tail[1].replace('[ERROR]','').strip()
            why[m.group(1)]=msg[:150]
    bad&=inc
    print(f'iter {it}: {len(inc)} files, rc={p.returncode}, {len(bad)} with errors, {time.time()-t:.0f}s',flush=True)
    if p.returncode==0: break
    if not bad:
        print(out[-3000:]); break
    inc-=bad
import json; json.dump(why,open(os.environ.get('OUT',ROOT+'/target/closure.txt')+'.why.json','w'))
open(os.environ.get('OUT',ROOT+'/target/closure.txt'),'w').write('\n'.join(sorted(inc))+'\n')
print('compiles:',len(inc))
